// Stand-in for the game's chat style (colour, italics, hover text of a component); only the members the first commit calls.
package net.minecraft.resources;

import net.minecraft.textevents.ClickEvent;
import net.minecraft.textevents.HoverEvent;

public class Style {
	private ChatFormatting color;
	private Boolean italic;
	private HoverEvent hoverEvent;
	private ClickEvent clickEvent;
	/** Text put into the chat input when the part is shift-clicked. */
	private String insertion;

	public Style setInsertion(String insertion) {
		this.insertion = insertion;
		return this;
	}

	public Style setColor(ChatFormatting color) {
		this.color = color;
		return this;
	}

	public ChatFormatting getColor() {
		return this.color;
	}

	public Style setItalic(Boolean italic) {
		this.italic = italic;
		return this;
	}

	public boolean getItalic() {
		return this.italic == Boolean.TRUE;
	}

	public Style setHoverEvent(HoverEvent hoverEvent) {
		this.hoverEvent = hoverEvent;
		return this;
	}

	public HoverEvent getHoverEvent() {
		return this.hoverEvent;
	}

	public Style setClickEvent(ClickEvent clickEvent) {
		this.clickEvent = clickEvent;
		return this;
	}

	public ClickEvent getClickEvent() {
		return this.clickEvent;
	}

	/**
	 * The codes that turn this style on in formatted text; empty for an empty style.
	 */
	public String getFormattingCode() {
		return (this.color == null ? "" : this.color.toString()) + (this.getItalic() ? ChatFormatting.ITALIC.toString() : "");
	}

	public Style copy() {
		return new Style().setColor(this.color).setItalic(this.italic).setHoverEvent(this.hoverEvent).setClickEvent(this.clickEvent);
	}
}
