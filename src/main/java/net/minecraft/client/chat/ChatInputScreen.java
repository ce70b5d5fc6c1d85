package net.minecraft.client.chat;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.network.codec.chat.InventoryPacket;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.HitType;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.TextComponent;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ChatInputScreen extends BaseScreen {
    private static final Logger LOGGER = LogManager.getLogger();
    private String savedInput = "";
    /**
     * Equal to the chat history size while editing fresh input; a smaller value is the history
     * entry being shown.
     */
    private int historyIndex = -1;
    private boolean suggestionsVisible;
    private boolean textChanged;
    private int suggestionIndex;
    private List suggestions = Lists.newArrayList();
    protected TextInputField inputField;
    private String initialText = "";

    public ChatInputScreen() {
    }

    public ChatInputScreen(String initialText) {
        this.initialText = initialText;
    }

    /**
     * Starts at the fresh-input position, so the first Up arrow shows the newest history entry.
     */
    @Override
    public void setup() {
        Keyboard.enableRepeatEvents(true);
        this.historyIndex = this.mc.hud.getChatGui().getHistory().size();
        this.inputField = new TextInputField(0, this.fontRenderer, 4, this.height - 12, this.width - 4, 12);
        // The field accepts at most 100 characters.
        this.inputField.setMaxLength(100);
        this.inputField.setEnableBackgroundDrawing(false);
        this.inputField.setFocused(true);
        this.inputField.setText(this.initialText);
        // The field cannot lose focus, so every key this screen passes on reaches it.
        this.inputField.setCanLoseFocus(false);
    }

    @Override
    public void onGuiClosed() {
        // Turns off the key repeat that setup turned on.
        Keyboard.enableRepeatEvents(false);
        this.mc.hud.getChatGui().resetScroll();
    }

    @Override
    public void updateScreen() {
        this.inputField.tick();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // Cleared on every key, so a suggestion reply that arrives after more typing is ignored by
        // onSuggestionsReceived.
        this.textChanged = false;
        // 15 = Tab
        if (keyCode == 15) {
            this.cycleSuggestions();
        } else {
            // Any key other than Tab ends cycling, so the next Tab starts a fresh request.
            this.suggestionsVisible = false;
        }

        // 1 = Escape, 28/156 = Enter, 200/208 = Up/Down, 201/209 = Page Up/Page Down
        if (keyCode == 1) {
            this.mc.displayGuiScreen((BaseScreen) null);
        } else if (keyCode != 28 && keyCode != 156) {
            if (keyCode == 200) {
                this.scrollHistory(-1);
            } else if (keyCode == 208) {
                this.scrollHistory(1);
            } else if (keyCode == 201) {
                this.mc.hud.getChatGui().scrollChat(this.mc.hud.getChatGui().getScrollOffset() - 1);
            } else if (keyCode == 209) {
                this.mc.hud.getChatGui().scrollChat(-this.mc.hud.getChatGui().getScrollOffset() + 1);
            } else {
                this.inputField.keyTyped(typedChar, keyCode);
            }
        } else {
            // Whitespace-only input is not sent, but the screen still closes.
            String message = this.inputField.getText().trim();
            if (message.length() > 0) {
                this.sendMessage(message);
            }

            this.mc.displayGuiScreen((BaseScreen) null);
        }

    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            // One wheel event moves at most one step either way, whatever its raw size.
            if (wheel > 1) {
                wheel = 1;
            }

            if (wheel < -1) {
                wheel = -1;
            }

            // A step scrolls 7 lines without Shift and 1 line with Shift held.
            if (!isShiftKeyDown()) {
                wheel *= 7;
            }

            this.mc.hud.getChatGui().scrollChat(wheel);
        }

    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // A left click on a chat component is handled there and does not reach the input field.
        if (button == 0) {
            Component component = this.mc.hud.getChatGui().getComponentAt(Mouse.getX(), Mouse.getY());
            if (this.handleComponentClick(component)) {
                return;
            }
        }

        this.inputField.mouseClicked(mouseX, mouseY, button);
        super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    protected void setInputText(String text, boolean overwrite) {
        if (overwrite) {
            this.inputField.setText(text);
        } else {
            this.inputField.writeText(text);
        }

    }

    public void cycleSuggestions() {
        if (this.suggestionsVisible) {
            // Moves the cursor back to the start of the current word before the next suggestion is
            // written.
            this.inputField.moveCursorBy(this.inputField.getWordPosition(-1, this.inputField.getCursorPosition(), false) - this.inputField.getCursorPosition());
            // Wraps back to the first suggestion after the last one.
            if (this.suggestionIndex >= this.suggestions.size()) {
                this.suggestionIndex = 0;
            }
        } else {
            int wordStart = this.inputField.getWordPosition(-1, this.inputField.getCursorPosition(), false);
            this.suggestions.clear();
            this.suggestionIndex = 0;
            String currentWord = this.inputField.getText().substring(wordStart).toLowerCase();
            // Sends only the text before the cursor. This fills no list, so a first Tab usually
            // returns below and waits for onSuggestionsReceived.
            this.requestSuggestions(this.inputField.getText().substring(0, this.inputField.getCursorPosition()), currentWord);
            if (this.suggestions.isEmpty()) {
                return;
            }

            this.suggestionsVisible = true;
            this.inputField.moveCursorBy(wordStart - this.inputField.getCursorPosition());
        }

        // With more than one option, all of them are printed as one chat line, e.g. "tell,
        // teleport".
        if (this.suggestions.size() > 1) {
            StringBuilder builder = new StringBuilder();

            for (String suggestion : (List<String>) this.suggestions) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }

                builder.append(suggestion);
            }

            this.mc.hud.getChatGui().printChat(new TextComponent(builder.toString()), 1);
        }

        // Post-increment, so the next Tab writes the following entry.
        this.inputField.writeText((String) this.suggestions.get(this.suggestionIndex++));
    }

    private void requestSuggestions(String input, String currentWord) {
        // Empty input sends nothing and leaves textChanged false, so no reply is accepted.
        if (input.length() >= 1) {
            // Stays null unless the player is looking at a block.
            BlockPos targetPos = null;
            if (this.mc.objectMouseOver != null && this.mc.objectMouseOver.type == HitType.BLOCK) {
                targetPos = this.mc.objectMouseOver.getBlockPos();
            }

            this.mc.getNetHandler().addToSendQueue(new InventoryPacket(input, targetPos));
            this.textChanged = true;
        }

    }

    public void scrollHistory(int delta) {
        int target = this.historyIndex + delta;
        int historySize = this.mc.hud.getChatGui().getHistory().size();
        target = MathHelper.clamp(target, 0, historySize);
        if (target != this.historyIndex) {
            // Going back to the fresh position restores the text saved when browsing began.
            if (target == historySize) {
                this.historyIndex = historySize;
                this.inputField.setText(this.savedInput);
            } else {
                // The unsent text is saved only when leaving the fresh position.
                if (this.historyIndex == historySize) {
                    this.savedInput = this.inputField.getText();
                }

                this.inputField.setText((String) this.mc.hud.getChatGui().getHistory().get(target));
                this.historyIndex = target;
            }
        }

    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        DrawUtil.drawRect(2, this.height - 14, this.width - 2, this.height - 2, Integer.MIN_VALUE);
        this.inputField.draw();
        Component hovered = this.mc.hud.getChatGui().getComponentAt(Mouse.getX(), Mouse.getY());
        // A tooltip is drawn only for a hovered component that has a hover event.
        if (hovered != null && hovered.getStyle().getHoverEvent() != null) {
            this.drawComponentTooltip(hovered, mouseX, mouseY);
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    public void onSuggestionsReceived(String[] results) {
        if (this.textChanged) {
            this.suggestionsVisible = false;
            this.suggestions.clear();

            for (String result : results) {
                // Empty results are dropped from the list, but they still count in the common
                // prefix below.
                if (result.length() > 0) {
                    this.suggestions.add(result);
                }
            }

            String currentWord = this.inputField.getText().substring(this.inputField.getWordPosition(-1, this.inputField.getCursorPosition(), false));
            String commonPrefix = StringUtils.getCommonPrefix(results);
            // Word "te" with results "tell" and "teleport" gives the prefix "tel". That prefix is
            // written at the word start and the list stays hidden.
            if (commonPrefix.length() > 0 && !currentWord.equalsIgnoreCase(commonPrefix)) {
                this.inputField.moveCursorBy(this.inputField.getWordPosition(-1, this.inputField.getCursorPosition(), false) - this.inputField.getCursorPosition());
                this.inputField.writeText(commonPrefix);
            } else if (this.suggestions.size() > 0) {
                // Marked visible first, so cycleSuggestions takes the cycling branch and sends no
                // new request.
                this.suggestionsVisible = true;
                this.cycleSuggestions();
            }
        }

    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
