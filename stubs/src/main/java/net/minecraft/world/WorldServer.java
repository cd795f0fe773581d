// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.world;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.logging.log4j.LogManager;

/** The integrated server's world; its work runs on the thread named "Server thread". */
public class WorldServer extends World {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> new Thread(task, "Server thread"));

    public WorldServer() {
        super(false);
    }

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                LogManager.getLogger().fatal("Error executing task", e);
                throw e;
            }
        }, null);
        if (Thread.currentThread().getName().equals("Server thread")) {
            future.run();
        } else {
            thread.execute(future);
        }
        return future;
    }

    /** Runs the work on the server thread after what is queued there, and waits for its result. */
    public <T> T call(Callable<T> work) {
        try {
            return thread.submit(work).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    public void shutdown() {
        thread.shutdown();
    }
}
