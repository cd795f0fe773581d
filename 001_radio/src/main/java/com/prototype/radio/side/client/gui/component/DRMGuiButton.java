/*
 * Button that draws itself from a shared texture sheet at fixed per-button offsets and can enforce
 * a 400 ms cooldown between presses. The hover state selects a texture row below the offset. The
 * press check also requires canPress, whose cooldown only starts once onPressed records a time.
 */
package com.prototype.radio.side.client.gui.component;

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
	public static final ResourceLocation DRM_BUTTON_TEXTURE = new ResourceLocation("dragons_radio", "textures/gui/buttons.png");
	private final int offsetX;
	private final int offsetY;
	private final boolean timeout;
	/**
	 * Time of the last onPressed call in milliseconds. It stays 0 until then, so the first press
	 * always passes the cooldown.
	 */
	private long pressedAt;

	public DRMGuiButton(int id, int x, int y, int width, int height, int offsetX, int offsetY) {
		this(id, x, y, width, height, offsetX, offsetY, null, false);
	}

	public DRMGuiButton(int id, int x, int y, int width, int height, int offsetX, int offsetY, boolean timeout) {
		this(id, x, y, width, height, offsetX, offsetY, null, timeout);
	}

	public DRMGuiButton(int id, int x, int y, int width, int height, int offsetX, int offsetY, @Nullable String name, boolean timeout) {
		super(id, x, y, width, height, name);
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.timeout = timeout;
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		// Combines the inherited check with the cooldown, so a timed button reports no press while
		// cooling down even when the inherited check accepts it.
		return super.func_146116_c(mc, mouseX, mouseY) && canPress();
	}

	public void onPressed() {
		pressedAt = System.currentTimeMillis();
	}

	public boolean canPress() {
		// Untimed buttons always pass. Timed ones need more than 400 ms since onPressed, so 350 ms
		// after a press this returns false.
		return !timeout || System.currentTimeMillis() - pressedAt > 400;
	}

	@Override
	public int func_146114_a(boolean mouseOver) {
		// Returns only 0 or 2, never 1: 0 when field_146124_l is false or the mouse is away, and 2
		// when hovered.
		byte state = 0;

		if(!this.field_146124_l) {
			state = 0;
		} else if(mouseOver) {
			state = 2;
		}

		return state;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if(this.field_146125_m) {
			// Half-open box test, so a mouse exactly on the right or bottom edge is outside.
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			int hoverState = this.func_146114_a(this.field_146123_n);

			// Opaque white so the texture is drawn untinted.
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			GlStateManager.func_179147_l();
			GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			mc.func_110434_K().func_110577_a(DRM_BUTTON_TEXTURE);
			// The texture row is offsetY plus hoverState times half the height, rounded. A hovered
			// 10-high button reads from offsetY + 2 * 5 = offsetY + 10, the row just below. An odd
			// height of 7 gives 2 * 4 = 8.
			this.func_73729_b(this.field_146128_h, this.field_146129_i, this.getOffsetX(), this.getOffsetY() + hoverState * Math.round(this.field_146121_g / 2.0f), this.field_146120_f, this.field_146121_g);
			this.func_146119_b(mc, mouseX, mouseY);

			if(field_146126_j != null) {
				// Color precedence: packedFGColour when non-zero, then the color for
				// field_146124_l being false, then the hover color, otherwise this default.
				int color = 14737632;
				if(packedFGColour != 0) {
					color = packedFGColour;
				} else if(!this.field_146124_l) {
					color = 10526880;
				} else if(this.field_146123_n) {
					color = 16777120;
				}
				// x is the button's horizontal middle, and y is moved down by (height - 8) / 2,
				// for example 2 for a height of 12.
				this.func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, color);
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
