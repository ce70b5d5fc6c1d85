// Stand-in for the game's customise-world screen (the owner of the float input filter on its text fields); only what the first commit names.
package net.minecraft.client.chat;

public class CustomizeScreen extends BaseScreen {
}
