/*
 * Draws a button from a shared sprite sheet, choosing the source region from per-button offsets
 * and the hover state, and can refuse presses for a cooldown after onPressed records a time.
 * Subclasses change the sprite by overriding getOffsetX or getOffsetY, which the draw method reads
 * every frame.
 */
package com.prototype.radio.side.client.gui.component;

import com.prototype.radio.Reference;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class DRMGuiButton extends GuiButton {

    /**
     * One sprite sheet is shared by every instance, and each button picks its own region of it
     * through its offsets.
     */
    public static final ResourceLocation DRM_BUTTON_TEXTURE = new ResourceLocation(Reference.MOD_ID, "textures/gui/buttons.png");

    private final int offsetX;
    private final int offsetY;
    private final boolean timeout;
    /**
     * This stays zero until onPressed runs, so a fresh button with a timeout passes canPress at
     * once: the elapsed time is then the whole current clock value.
     */
    private long pressedAt;

    public DRMGuiButton(int buttonId, int x, int y, int widthIn, int heightIn, int offsetX, int offsetY) {
        // Both shorter constructors pass a null title, so these buttons draw no text.
        this(buttonId, x, y, widthIn, heightIn, offsetX, offsetY, null, false);
    }

    public DRMGuiButton(int buttonId, int x, int y, int widthIn, int heightIn, int offsetX, int offsetY, boolean timeout) {
        this(buttonId, x, y, widthIn, heightIn, offsetX, offsetY, null, timeout);
    }

    public DRMGuiButton(int buttonId, int x, int y, int widthIn, int heightIn, int offsetX, int offsetY, @Nullable String title, boolean timeout) {
        super(buttonId, x, y, widthIn, heightIn, title);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.timeout = timeout;
    }

    @Override
    public boolean func_146116_c(final Minecraft mc, final int mouseX, final int mouseY) {
        // This adds the cooldown to the inherited press check. It does not record the press, so
        // the caller must call onPressed for the cooldown to start.
        return super.func_146116_c(mc, mouseX, mouseY) && this.canPress();
    }

    /**
     * Sets the timestamp from which the cooldown will be checked against.
     */
    public void onPressed() {
        this.pressedAt = System.currentTimeMillis();
    }

    /**
     * Determines whether this button can be pressed or not.
     */
    public boolean canPress() {
        // Seconds are truncated, so the check needs at least 2000 ms: 1999 ms gives 1 and fails,
        // while 2000 ms gives 2 and passes. Without a timeout the check always passes.
        return (!this.timeout || TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - this.pressedAt) > 1);
    }

    @Override
    public int func_146114_a(boolean mouseOver) {
        // The result is only ever 0 or 2, never 1, and the mouse position is ignored while
        // field_146124_l is false.
        int hoverState = 0;

        if (!this.field_146124_l) {
            hoverState = 0;
        } else if (mouseOver) {
            hoverState = 2;
        }

        return hoverState;
    }

    @Override
    public void func_191745_a(final Minecraft mc, final int mouseX, final int mouseY, final float partialTicks) {
        if (field_146125_m) {
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int hoverState = this.func_146114_a(this.field_146123_n);
            GL11.glColor4f(1F, 1F, 1F, 1F);
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            mc.func_110434_K().func_110577_a(DRM_BUTTON_TEXTURE);
            // The offsets are read through the getters so that subclass overrides take effect. The
            // source row moves down by hoverState times half the height, rounded: a height of 20
            // with hover gives 2 × 10 = 20 pixels.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, this.getOffsetX(), this.getOffsetY() + (hoverState * Math.round(this.field_146121_g / 2.0F)), this.field_146120_f, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            if (this.field_146126_j != null) {

                int textColor = 14737632;

                // Any nonzero packedFGColour wins over the other colours, so zero cannot be used
                // as a custom colour.
                if (this.packedFGColour != 0) {
                    textColor = this.packedFGColour;
                } else if (!this.field_146124_l) {
                    textColor = 10526880;
                } else if (this.field_146123_n) {
                    textColor = 16777120;
                }

                // The horizontal midpoint is passed as the x value, and a height of 20 puts the
                // text at y + 6.
                this.func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, textColor);
            }
        }
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

}
