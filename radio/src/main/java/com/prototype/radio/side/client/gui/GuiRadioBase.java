/*
 * Shared base for the radio screens: it draws a 256x252 region of the radio texture, centred
 * horizontally and shifted 25 pixels down, then draws its own button list over it, and turns key
 * repeat off in func_146281_b. A left click on a button in that list goes through Forge's
 * ActionPerformedEvent Pre, the subclass's func_146284_a and the button's onPressed. The Post
 * event follows only if this screen is still the current one.
 */
package com.prototype.radio.side.client.gui;

import com.prototype.radio.Reference;
import com.prototype.radio.common.container.ContainerRadio;
import com.prototype.radio.common.tileentity.TileEntityRadio;
import com.prototype.radio.side.client.gui.component.DRMGuiButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public abstract class GuiRadioBase extends GuiContainer {
    public static final ResourceLocation RADIO_TEXTURE =
            new ResourceLocation(Reference.MOD_ID, "textures/gui/gui_radio.png");
    /**
     * Kept apart from GuiScreen's own button list; func_73864_a casts each entry to DRMGuiButton,
     * so only those may be added.
     */
    protected final List<GuiButton> buttons = new ArrayList<>();
    protected final EntityPlayer player;
    protected final TileEntityRadio radio;

    public GuiRadioBase(EntityPlayer player, TileEntityRadio radio) {
        super(new ContainerRadio(radio));
        this.player = player;
        this.radio = radio;
        // These sizes set both the drawn texture region and its centring in func_73863_a.
        this.field_146999_f = 256;
        this.field_147000_g = 252;
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // On a 400x300 screen guiLeft is (400-256)/2 = 72 and guiTop is (300-252)/2 + 25 = 49.
        int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
        int guiTop = (this.field_146295_m - this.field_147000_g) / 2 + 30 - 5;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_LIGHTING);
        this.field_146297_k.field_71446_o.func_110577_a(RADIO_TEXTURE);
        func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);
        for (GuiButton button : this.buttons) {
            button.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (int i = 0; i < this.buttons.size(); i++) {
                DRMGuiButton button = (DRMGuiButton) this.buttons.get(i);
                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    GuiScreenEvent.ActionPerformedEvent.Pre event =
                            new GuiScreenEvent.ActionPerformedEvent.Pre(this, button, this.buttons);
                    // A cancelled Pre event returns at once, so no later button in the list is
                    // checked for this click.
                    if (MinecraftForge.EVENT_BUS.post(event)) {
                        return;
                    }
                    // The event may supply a different button, so the sound and the subclass
                    // action use event.getButton() while onPressed goes to the button that was
                    // hit.
                    event.getButton().func_146113_a(this.field_146297_k.func_147118_V());
                    func_146284_a(event.getButton());
                    button.onPressed();
                    // If the action changed field_71462_r away from this screen, the Post event is
                    // skipped.
                    if (this.equals(this.field_146297_k.field_71462_r)) {
                        MinecraftForge.EVENT_BUS.post(
                                new GuiScreenEvent.ActionPerformedEvent.Post(this, event.getButton(), this.buttons));
                    }
                }
            }
        }
    }
}
