package net.minecraft.client.chat;

import net.minecraft.resources.I18n;
import net.minecraft.packet.play.client.MapPacket;
import net.minecraft.packet.play.client.PlayerAction;

/**
 * Chat screen with an extra button that asks the server to stop sleeping.
 */
public class SleepChatScreen extends ChatInputScreen
{
    @Override
    public void setup()
    {
        super.setup();
        // Id 1 is the id that actionPerformed checks.
        this.buttons.add(new ButtonWidget(1, this.width / 2 - 100, this.height - 40, I18n.translate("multiplayer.stopSleeping")));
    }

    @Override
    public void keyTyped(char c, int keyCode)
    {
        // Key code 1 sends the stop-sleeping packet instead of the parent's handling. Codes 28 and
        // 156 submit the line, and every other key goes to the parent.
        if (keyCode == 1)
        {
            this.sendStopSleeping();
        }
        else if (keyCode != 28 && keyCode != 156)
        {
            super.keyTyped(c, keyCode);
        }
        else
        {
            String s = this.inputField.getText().trim();

            // Blank input is not sent, but the field is still cleared and the chat scroll reset.
            if (!s.isEmpty())
            {
                this.mc.player.sendChatMessage(s);
            }

            this.inputField.setText("");
            this.mc.hud.getChatGui().resetScroll();
        }
    }

    @Override
    protected void actionPerformed(ButtonWidget button)
    {
        if (button.id == 1)
        {
            this.sendStopSleeping();
        }
        else
        {
            super.actionPerformed(button);
        }
    }

    private void sendStopSleeping()
    {
        this.mc.player.sendQueue.addToSendQueue(new MapPacket(this.mc.player, PlayerAction.STOP_SLEEPING));
    }
}
