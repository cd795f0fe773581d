/*
 * Builds the radio screen: ten buttons with ids 1 to 10 placed at offsets from the screen centre,
 * a URI text box and a volume box. Ids 1 to 3 send an SPacketRadioAction to the server, TOGGLE
 * after storing the parsed URI on the radio, or a volume step; ids 4 to 9 only edit the URI box
 * and the Playlist, and id 10 calls player.func_71053_j(). Enter typed into the URI box runs the
 * id 1 action, while the volume box takes no input and is rewritten from the radio in
 * func_73876_c.
 */
package com.prototype.radio.side.client.gui;

import com.prototype.radio.DragonRadioMod;
import com.prototype.radio.common.RadioAction;
import com.prototype.radio.common.helper.URIHelper;
import com.prototype.radio.common.network.packet.SPacketRadioAction;
import com.prototype.radio.common.player.Playlist;
import com.prototype.radio.common.tileentity.TileEntityRadio;
import com.prototype.radio.side.client.gui.component.DRMGuiButton;
import com.prototype.radio.side.client.gui.component.DRMGuiButtonPlay;
import com.prototype.radio.side.client.gui.component.DRMGuiTextField;

import java.io.IOException;
import java.net.URI;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public final class GuiRadio extends GuiRadioBase {
    private DRMGuiTextField uriTextBox;
    private DRMGuiTextField volumeBox;

    public GuiRadio(EntityPlayer player, TileEntityRadio radio) {
        super(player, radio);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        Keyboard.enableRepeatEvents(true);
        // initGui runs again on resize; drop the buttons of the previous layout
        this.buttons.clear();
        // Positions are offsets from the screen centre: on a 400x300 screen button 2 lands at x
        // 212, y 148.
        this.buttons.add(
                new DRMGuiButton(2, field_146294_l / 2 + 12, field_146295_m / 2 + 3 - 5, 10, 10, 58, 24, true));
        this.buttons.add(
                new DRMGuiButton(3, field_146294_l / 2 - 22, field_146295_m / 2 + 3 - 5, 10, 10, 48, 24, true));
        this.buttons.add(
                new DRMGuiButton(4, field_146294_l / 2 - 107, field_146295_m / 2 + 15 - 5, 6, 12, 75, 24));
        this.buttons.add(
                new DRMGuiButton(5, field_146294_l / 2 + 101, field_146295_m / 2 + 15 - 5, 6, 12, 81, 24));
        this.buttons.add(
                new DRMGuiButton(6, field_146294_l / 2 - 12 - 50, field_146295_m / 2 + 31 - 5, 48, 8, 48, 0));
        this.buttons.add(
                new DRMGuiButton(7, field_146294_l / 2 - 12 - 51, field_146295_m / 2 + 41 - 5, 49, 8, 96, 1));
        this.buttons.add(
                new DRMGuiButton(8, field_146294_l / 2 + 12 + 2, field_146295_m / 2 + 33 - 5, 42, 6, 145, 0));
        this.buttons.add(
                new DRMGuiButton(9, field_146294_l / 2 + 12 + 2, field_146295_m / 2 + 40 - 5, 54, 8, 187, 0));
        this.buttons.add(
                new DRMGuiButton(10, field_146294_l / 2 + 100, field_146295_m / 2 + 3 - 5, 7, 8, 68, 24));
        // Only the id 1 button gets the radio; the action switch and the Enter handler both find
        // it by id 1.
        this.buttons.add(
                new DRMGuiButtonPlay(radio, 1, field_146294_l / 2 - 12, field_146295_m / 2 + 28 - 5, 24, 24));
        this.uriTextBox = new DRMGuiTextField(100, this.field_146289_q,
                field_146294_l / 2 - 100, field_146295_m / 2 - 5 + 17, 200, 20);
        this.uriTextBox.func_146203_f(512);
        // Falls back to the translated default message, which then sits in the box as ordinary
        // text that play would try to parse.
        if (radio.getURI() != null) {
            this.uriTextBox.func_146180_a(radio.getURI().toString());
        } else {
            this.uriTextBox.func_146180_a(getDefaultMessage());
        }
        this.volumeBox = new DRMGuiTextField(101, this.field_146289_q, field_146294_l / 2 - 3,
                field_146295_m / 2 - 5 + 4, 50, 20);
        this.volumeBox.func_146203_f(2);
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        this.uriTextBox.func_146178_a();
        this.volumeBox.func_146178_a();
        // Once radio.func_145837_r() is true, player.func_71053_j() is called and the volume box
        // is left untouched.
        if (this.radio.func_145837_r()) {
            this.player.func_71053_j();
            return;
        }
        // The 0..1 volume is shown in whole tenths, e.g. 0.35 gives "3" and 1.0 gives "10"; it is
        // rewritten every call, so the box only mirrors the radio.
        this.volumeBox.func_146180_a(String.valueOf((int) (this.radio.getVolume() * 10.0F)));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Drawn after super, so the boxes appear over the background and buttons.
        this.uriTextBox.func_146194_f();
        this.volumeBox.func_146194_f();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }

    public void setUriTextBox(@Nonnull URI uri) {
        // Passes 0 to func_146190_e after replacing the text; playlist navigation and removal use
        // this.
        this.uriTextBox.func_146180_a(uri.toString());
        this.uriTextBox.func_146190_e(0);
    }

    public void clearURITextBox() {
        this.uriTextBox.func_146180_a("");
        this.uriTextBox.func_146190_e(0);
    }

    public String getDefaultMessage() {
        return I18n.func_135052_a("gui.radio.default.message");
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Ids without a case do nothing.
        switch (button.field_146127_k) {
            case 1: {
                // If URIHelper.create gives null the box is cleared and nothing is sent; otherwise
                // the URI is set on the client radio before the TOGGLE packet goes out.
                URI uri = URIHelper.create(this.uriTextBox.func_146179_b());
                if (uri != null) {
                    this.radio.setURI(uri);
                    DragonRadioMod.getNetworkManager().getChannel().sendToServer(
                            new SPacketRadioAction(this.radio, RadioAction.TOGGLE));
                } else {
                    clearURITextBox();
                }
                return;
            }
            // Volume changes only come back from the server; the volume box shows them once the
            // radio's value changes and func_73876_c runs.
            case 2:
                DragonRadioMod.getNetworkManager().getChannel().sendToServer(
                        new SPacketRadioAction(this.radio, RadioAction.ADD_VOLUME));
                return;
            case 3:
                DragonRadioMod.getNetworkManager().getChannel().sendToServer(
                        new SPacketRadioAction(this.radio, RadioAction.REDUCE_VOLUME));
                return;
            case 4: {
                // Playlist navigation only fills the box and sends nothing; an empty playlist
                // leaves the box as it is.
                if (!Playlist.INSTANCE.isEmpty()) {
                    setUriTextBox(Playlist.INSTANCE.previous());
                }
                return;
            }
            case 5: {
                if (!Playlist.INSTANCE.isEmpty()) {
                    setUriTextBox(Playlist.INSTANCE.next());
                }
                return;
            }
            case 6: {
                this.clearURITextBox();
                return;
            }
            case 7: {
                this.uriTextBox.func_146180_a(func_146277_j());
                return;
            }
            case 8: {
                URI uri = URIHelper.create(this.uriTextBox.func_146179_b());
                // Unparseable text and URIs already in the playlist are ignored, so adding here
                // never makes duplicates.
                if (uri != null && !Playlist.INSTANCE.contains(uri)) {
                    Playlist.INSTANCE.add(uri);
                }
                return;
            }
            case 9: {
                URI uri = URIHelper.create(this.uriTextBox.func_146179_b());
                // After removal the box shows the default message if the playlist is now empty,
                // else the entry previous returns.
                if (uri != null && Playlist.INSTANCE.contains(uri)) {
                    Playlist.INSTANCE.remove(uri);
                    if (Playlist.INSTANCE.isEmpty()) {
                        this.uriTextBox.func_146180_a(getDefaultMessage());
                    } else {
                        setUriTextBox(Playlist.INSTANCE.previous());
                    }
                }
                return;
            }
            case 10: {
                // The same call func_73876_c makes once the radio reports func_145837_r.
                this.player.func_71053_j();
                return;
            }
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // The URI box sees the click before GuiRadioBase hands it to the buttons.
        this.uriTextBox.func_146192_a(mouseX, mouseY, mouseButton);
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Every key reaches the URI box first, including the Enter that then triggers play.
        this.uriTextBox.func_146201_a(typedChar, keyCode);
        if (typedChar == '\r') {
            // Enter acts like the play button (id 1)
            for (GuiButton button : this.buttons) {
                if (button.field_146127_k == 1) {
                    func_146284_a(button);
                    break;
                }
            }
        }
        super.func_73869_a(typedChar, keyCode);
    }
}
