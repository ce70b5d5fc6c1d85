package net.minecraft.client.stream;

/**
 * Where an image is taken from. None means there is no source.
 */
public enum ImageSourceType {
    None,
    Url,
    TextureAtlas
}
