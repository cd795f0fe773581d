/*
 * Client screen for one radio block entity, with a URI text field, a volume field and textured
 * buttons for play, volume up and down, playlist previous and next, clearing, setting the text,
 * adding, removing and closing. Every click reaches one handler that switches on the button id.
 * Playback and volume changes go to the server as radio action packets, while playlist edits go
 * straight to the local Playlist singleton. The volume field is rewritten from the radio on each
 * update call, so it shows the radio's current volume rather than typed input.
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
		// Repeat events make a held key keep producing key presses, so holding a key in the URI
		// field repeats it.
		Keyboard.enableRepeatEvents(true);

		// RADIO BUTTONS
		this.buttons.add(new DRMGuiButton(2, this.field_146294_l / 2 + 12, field_146295_m / 2 + 3 - 5, 10, 10, 58, 24, true));
		// Both volume buttons, ids 2 and 3, are built with the timeout flag, which turns on
		// DRMGuiButton's press cooldown.
		this.buttons.add(new DRMGuiButton(3, this.field_146294_l / 2 - 22, field_146295_m / 2 + 3 - 5, 10, 10, 48, 24, true));

		// Ids 4 and 5 step the playlist backward and forward and sit just outside the left and
		// right ends of the 200-wide URI field.
		this.buttons.add(new DRMGuiButton(4, this.field_146294_l / 2 - 107, field_146295_m / 2 + 15 - 5, 6, 12, 75, 24));
		this.buttons.add(new DRMGuiButton(5, this.field_146294_l / 2 + 101, field_146295_m / 2 + 15 - 5, 6, 12, 81, 24));

		// PLAY LIST BUTTONS
		this.buttons.add(new DRMGuiButton(6, this.field_146294_l / 2 - 12 - 50, this.field_146295_m / 2 + 31 - 5, 48, 8, 48, 0));
		// Ids 6 to 9 are clear, set text, add to playlist and remove from playlist, handled in the
		// matching switch cases below.
		this.buttons.add(new DRMGuiButton(7, this.field_146294_l / 2 - 12 - 51, field_146295_m / 2 + 41 - 5, 49, 8, 96, 1));
		this.buttons.add(new DRMGuiButton(8, this.field_146294_l / 2 + 12 + 2, this.field_146295_m / 2 + 33 - 5, 42, 6, 145, 0));
		this.buttons.add(new DRMGuiButton(9, this.field_146294_l / 2 + 12 + 2, this.field_146295_m / 2 + 40 - 5, 54, 8, 187, 0));

		// CLOSE BUTTON
		this.buttons.add(new DRMGuiButton(10, field_146294_l / 2 + 100, field_146295_m / 2 + 3 - 5, 7, 8, 68, 24));

		// OTHER BUTTON
		this.buttons.add(new DRMGuiButtonPlay(radio, 1, field_146294_l / 2 - 12, field_146295_m / 2 + 28 - 5, 24, 24));

		// Create text Field for a URI box
		uriTextBox = new DRMGuiTextField(100, field_146289_q, field_146294_l / 2 - 100, field_146295_m / 2 - 5 + 17, 200, 20);
		uriTextBox.func_146203_f(512);
		// Starts with the radio's URI if it has one, otherwise the localized placeholder. Pressing
		// play on the placeholder only plays if URIHelper accepts that text.
		if(radio.getURI() != null) {
			uriTextBox.func_146180_a(radio.getURI().toString());
		} else
			uriTextBox.func_146180_a(getDefaultMessage());

		volumeBox = new DRMGuiTextField(101, field_146289_q, field_146294_l / 2 - 3, field_146295_m / 2 - 5 + 4, 50, 20);
		volumeBox.func_146203_f(2);
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		uriTextBox.func_146178_a();
		volumeBox.func_146178_a();

		// The volume text is the radio volume scaled by 10 and rounded: a volume of 0.75 shows 8,
		// since 7.5 rounds up.
		if(radio.func_145837_r())
			player.func_71053_j();
		else
			volumeBox.func_146180_a(String.valueOf(Math.round(radio.getVolume() * 10.0f)));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);

		uriTextBox.func_146194_f();
		volumeBox.func_146194_f();
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}

	/**
	 * Shows the entry chosen by playlist navigation. The URI must not be null because it is
	 * dereferenced directly.
	 */
	public void setUriTextBox(@Nonnull URI uri) {
		uriTextBox.func_146180_a(uri.toString());
		uriTextBox.func_146190_e(0);
	}

	public void clearURITextBox() {
		uriTextBox.func_146180_a("");
		uriTextBox.func_146190_e(0);
	}

	/**
	 * Also shown when the last playlist entry is removed.
	 */
	public String getDefaultMessage() {
		return I18n.func_135052_a("gui.radio.default.message");
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// Ids match those assigned in the init method; any other id does nothing.
		switch (button.field_146127_k) {
			case 1:
				// Invalid text empties the field and sends nothing. A valid URI is stored on the
				// local radio before the TOGGLE packet goes out.
				URI uri = URIHelper.create(uriTextBox.func_146179_b());
				if(uri != null) {
					radio.setURI(uri);
					DragonRadioMod.getNetworkManager().getChannel().sendToServer(new SPacketRadioAction(radio, RadioAction.TOGGLE));
				} else
					clearURITextBox();
				break;
			case 2:
				// Only the packet changes the volume; the field picks up the new value on a later
				// update.
				DragonRadioMod.getNetworkManager().getChannel().sendToServer(new SPacketRadioAction(radio, RadioAction.ADD_VOLUME));
				break;
			case 3:
				DragonRadioMod.getNetworkManager().getChannel().sendToServer(new SPacketRadioAction(radio, RadioAction.REDUCE_VOLUME));
				break;
			case 4:
				// The isEmpty guard is needed because previous and next index into the list and
				// would throw on an empty one.
				if(!Playlist.INSTANCE.isEmpty())
					setUriTextBox(Playlist.INSTANCE.previous());
				break;
			case 5:
				if(!Playlist.INSTANCE.isEmpty())
					setUriTextBox(Playlist.INSTANCE.next());
				break;
			case 6:
				clearURITextBox();
				break;
			case 7:
				uriTextBox.func_146180_a(func_146277_j());
				break;
			case 8: {
				// Playlist.add does not reject duplicates, so this contains check keeps each URI
				// in the list once. add can still drop the entry without notice when the list is
				// full.
				URI uri1 = URIHelper.create(uriTextBox.func_146179_b());
				if(uri1 == null)
					return;

				if(Playlist.INSTANCE.contains(uri1))
					return;

				Playlist.INSTANCE.add(uri1);
				break;
			}
			case 9: {
				// Only a URI already in the list is removed. Afterwards the field shows the
				// previous entry, or the placeholder if the list is now empty, because previous
				// would throw on an empty list.
				URI uri2 = URIHelper.create(uriTextBox.func_146179_b());
				if(uri2 == null)
					return;

				if(!Playlist.INSTANCE.contains(uri2))
					return;

				Playlist.INSTANCE.remove(uri2);

				if(Playlist.INSTANCE.isEmpty()) {
					uriTextBox.func_146180_a(getDefaultMessage());
					return;
				}

				setUriTextBox(Playlist.INSTANCE.previous());
				break;
			}
			case 10:
				player.func_71053_j();
				break;
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// The URI field sees the click before the base handler. The volume field gets no click or
		// key input, since its text only comes from the radio's volume.
		uriTextBox.func_146192_a(mouseX, mouseY, mouseButton);
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// Typed text reaches the URI field before Enter is checked. Adding any button after the
		// play button in the init method would make Enter trigger that button instead.
		uriTextBox.func_146201_a(typedChar, keyCode);

		// Enter acts like the play button (id 1), the last one added
		if(typedChar == '\r')
			func_146284_a(buttons.get(buttons.size() - 1));

		super.func_73869_a(typedChar, keyCode);
	}
}
