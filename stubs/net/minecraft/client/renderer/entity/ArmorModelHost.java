// Stand-in for the game's zombie renderer, the host whose armour layer ArmorModelSet is; the first commit uses no member of it.
package net.minecraft.client.renderer.entity;

class ArmorModelHost {
}
