package net.minecraft.client.renderer.tileentity;

import net.minecraft.resources.ResourceLocation;

// A texture paired with a time value.
class TextureFrame {
    public long time;
    public ResourceLocation texture;
}
