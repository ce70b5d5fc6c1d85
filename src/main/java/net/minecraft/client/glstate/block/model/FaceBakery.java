package net.minecraft.client.glstate.block.model;

import app.proximity.FieldAccessor;

import net.extension.hooks.transform.ModelState;

import net.minecraft.client.assets.rotation.ModelRotation;
import net.minecraft.client.glstate.FaceDirection;
import net.minecraft.client.glstate.VertexInfo;
import net.minecraft.client.glstate.texture.TextureAtlasSprite;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Vec3i;
import net.minecraft.resources.Facing;

import org.lwjgl.util.vector.Matrix4f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import wellevia.client.Shaders;

public class FaceBakery
{
    /**
     * Stretch factor that brings a face rotated by 22.5 degrees back to full width: 1 / cos(22.5°)
     * - 1 ≈ 1.0824 - 1 = 0.0824.
     */
    private static final float SCALE_22_5_DEG = 1.0F / (float)Math.cos(0.39269909262657166D) - 1.0F;
    /**
     * Same for 45 degrees: 1 / cos(45°) - 1 ≈ 1.4142 - 1 = 0.4142. applyPartRotation uses it for
     * every rescaled angle other than exactly ±22.5.
     */
    private static final float SCALE_45_DEG = 1.0F / (float)Math.cos(0.7853981633974483D) - 1.0F;
    private static final String CLASS_ID = "CL_00002490";

    public BakedQuad makeBakedQuad(Vector3f vector3f, Vector3f vector3f1,
            BlockPartFace facing, TextureAtlasSprite texture,
            Facing facing1, ModelRotation modelRotation,
            BlockPartRotation rotation, boolean shaded,
            boolean ambientOcclusion)
    {
        // The flags go in by position: the seventh parameter of buildVertexData receives shaded
        // and the eighth receives ambientOcclusion, so ambientOcclusion decides whether the
        // directional shade colour is written.
        final int[] vertexData = buildVertexData(facing, texture, facing1,
                getBoundsArray(vector3f, vector3f1), modelRotation,
                rotation, shaded, ambientOcclusion);
        // The face is worked out from the finished corner positions, after part and model
        // rotation, not from facing1. The UV steps below and the quad use this result.
        final Facing facing2 = getFacing(vertexData);

        if (shaded)
        {
            // Recomputes UVs from where each corner ended up, so the texture follows the rotated
            // position rather than the corner order.
            applyFaceUvs(vertexData, facing2, facing.blockFaceUV,
                    texture);
        }

        // Only an unrotated part has corners on the axis-aligned box that lockUvsToFace rebuilds
        // them from.
        if (rotation == null)
        {
            lockUvsToFace(vertexData, facing2);
        }

        return new BakedQuad(vertexData, facing.tintIndex, facing2,
                texture);
    }

    public BakedQuad makeBakedQuadWithShaders(Vector3f vector3f, Vector3f vector3f1,
            BlockPartFace facing, TextureAtlasSprite texture,
            Facing facing1, ModelState modelRotation,
            BlockPartRotation rotation, boolean shaded,
            boolean ambientOcclusion)
    {
        final int[] vertexData = buildVertexData(facing, texture, facing1,
                getBoundsArray(vector3f, vector3f1), modelRotation,
                rotation, shaded, ambientOcclusion);
        final Facing facing2 = getFacing(vertexData);

        if (shaded)
        {
            applyFaceUvs(vertexData, facing2, facing.blockFaceUV,
                    texture);
        }

        if (rotation == null)
        {
            lockUvsToFace(vertexData, facing2);
        }

        // Runs last so the hook sees the final positions and UVs.
        if (FieldAccessor.fillQuadHook.isEnabled())
        {
            FieldAccessor.fire(FieldAccessor.fillQuadHook, vertexData, facing2);
        }

        return new BakedQuad(vertexData, facing.tintIndex, facing2,
                texture);
    }

    /**
     * Builds the vertex data of all four corners of the face
     */
    private int[] buildVertexData(final BlockPartFace facing,
            final TextureAtlasSprite facing2, final Facing iterator,
            final float[] afloat,
            final ModelState modelrotation1,
            final BlockPartRotation blockpartrotation,
            final boolean uvlocked, final boolean shaded)
    {
        // Four vertices with an equal stride: 28 = 4 × 7 ints, or 56 = 4 × 14 with shaders. Every
        // reader finds the stride as length / 4, so the length must stay a multiple of 4.
        int var10 = 28;

        // shaders use a larger vertex format
        if (app.proximity.GameAccess.isShaders())
        {
            var10 = 56;
        }

        final int[] aint = new int[var10];

        for (int i = 0; i < 4; ++i)
        {
            this.fillVertexData(aint, i, iterator, facing, afloat,
                    facing2, modelrotation1, blockpartrotation,
                    uvlocked, shaded);
        }

        return aint;
    }

    private int getShadeColor(final Facing enumfacing)
    {
        final int i = MathHelper
                .clamp(
                        (int)(this.getFaceBrightness(enumfacing) * 255.0F),
                        0, 255);
        // -16777216 is 0xFF000000, full alpha. The same grey goes into red, green and blue; for
        // example 0.8 gives 204, which is 0xFFCCCCCC.
        return -16777216 | i << 16 | i << 8 | i;
    }

    private float getFaceBrightness(final Facing enumfacing)
    {
        switch (enumfacing)
        {
        case DOWN:
            if (app.proximity.GameAccess.isShaders())
            {
                return Shaders.faceBrightnessDown;
            }

            return 0.5F;

        case UP:
            return 1.0F;

        case NORTH:
        case SOUTH:
            if (app.proximity.GameAccess.isShaders())
            {
                return Shaders.faceBrightnessZ;
            }

            return 0.8F;

        case WEST:
        case EAST:
            if (app.proximity.GameAccess.isShaders())
            {
                return Shaders.faceBrightnessX;
            }

            return 0.6F;

        default:
            return 1.0F;
        }
    }

    private float[] getBoundsArray(final Vector3f vector3f,
            final Vector3f vector3f1)
    {
        // One slot per Facing value, indexed by the six BoundIndex constants.
        final float[] afloat = new float[Facing
                .values().length];
        // Model coordinates run 0–16 per block and are stored as 0–1; 8 becomes 0.5.
        afloat[net.minecraft.client.glstate.BoundIndex.MIN_X] = vector3f.x
                / 16.0F;
        afloat[net.minecraft.client.glstate.BoundIndex.MIN_Y] = vector3f.y
                / 16.0F;
        afloat[net.minecraft.client.glstate.BoundIndex.MIN_Z] = vector3f.z
                / 16.0F;
        afloat[net.minecraft.client.glstate.BoundIndex.MAX_X] = vector3f1.x
                / 16.0F;
        afloat[net.minecraft.client.glstate.BoundIndex.MAX_Y] = vector3f1.y
                / 16.0F;
        afloat[net.minecraft.client.glstate.BoundIndex.MAX_Z] = vector3f1.z
                / 16.0F;
        return afloat;
    }

    private void fillVertexData(final int[] afloat, final int i,
            final Facing enumfacing,
            final BlockPartFace blockpartface,
            final float[] afloat1,
            final TextureAtlasSprite textureatlassprite,
            final ModelState modelrotation,
            final BlockPartRotation blockpartrotation,
            final boolean uvlocked, final boolean shaded)
    {
        // Shade follows the facing after model rotation, while line 195 picks corner positions
        // from the unrotated facing's layout.
        final Facing enumfacing1 = modelrotation
                .rotateFacing(enumfacing);
        // -1 sets every bit, giving opaque white, which means no shading.
        final int j = shaded ? this.getShadeColor(enumfacing1)
                : -1;
        final VertexInfo facevertexinfo = FaceDirection.forFacing(enumfacing)
                .getVertex(i);
        final Vector3f vector3f = new Vector3f(
                afloat1[facevertexinfo.xIndex],
                afloat1[facevertexinfo.yIndex],
                afloat1[facevertexinfo.zIndex]);
        // Part rotation is applied before model rotation; swapping the two changes the pivot each
        // one turns around.
        this.applyPartRotation(vector3f, blockpartrotation);
        // Also moves vector3f in place. The returned value is the slot the vertex is stored in,
        // while i still selects the UV corner.
        final int k = this.getLightCoordFor(vector3f, enumfacing, i,
                modelrotation, uvlocked);
        this.putVertex(afloat, k, i, vector3f, j, textureatlassprite,
                blockpartface.blockFaceUV);
    }

    private void putVertex(final int[] vData, final int i,
            final int cornerIndex, final Vector3f vector3f, final int color,
            final TextureAtlasSprite texture, final BlockFaceUV blockFaceUV)
    {
        // Slot index times stride. Only the first six ints of each stride are written here: x, y,
        // z, colour, u, v.
        final int j = i * (vData.length / 4);
        vData[j] = Float.floatToRawIntBits(vector3f.x);
        vData[j + 1] = Float.floatToRawIntBits(vector3f.y);
        vData[j + 2] = Float.floatToRawIntBits(vector3f.z);
        vData[j + 3] = color;
        vData[j + 4] = Float
                .floatToRawIntBits(texture.getInterpolatedU(
                        blockFaceUV.getVertexU(cornerIndex)));
        vData[j + 4 + 1] = Float
                .floatToRawIntBits(texture.getInterpolatedV(
                        blockFaceUV.getVertexV(cornerIndex)));
    }

    private void applyPartRotation(final Vector3f position,
            final BlockPartRotation rotation)
    {
        if (rotation != null)
        {
            final Matrix4f matrix4f = this.createIdentityMatrix();
            final Vector3f vector3f = new Vector3f(0.0F, 0.0F, 0.0F);

            switch (rotation.axis)
            {
            case X:
                // 0.017453292 is π/180, converting degrees to radians.
                Matrix4f.rotate(rotation.angle * 0.017453292F,
                        new Vector3f(1.0F, 0.0F, 0.0F), matrix4f,
                        matrix4f);
                // The scale vector marks the two axes perpendicular to the rotation axis. After
                // rescaling, the rotation axis keeps factor 1 and the other two get 1 + k.
                vector3f.set(0.0F, 1.0F, 1.0F);
                break;

            case Y:
                Matrix4f.rotate(rotation.angle * 0.017453292F,
                        new Vector3f(0.0F, 1.0F, 0.0F), matrix4f,
                        matrix4f);
                vector3f.set(1.0F, 0.0F, 1.0F);
                break;

            case Z:
                Matrix4f.rotate(rotation.angle * 0.017453292F,
                        new Vector3f(0.0F, 0.0F, 1.0F), matrix4f,
                        matrix4f);
                vector3f.set(1.0F, 1.0F, 0.0F);
            }

            if (rotation.rescale)
            {
                // An exact float comparison. Every other angle, including 0, uses the 45-degree
                // factor.
                if (Math.abs(rotation.angle) == 22.5F)
                {
                    vector3f.scale(SCALE_22_5_DEG);
                }
                else
                {
                    vector3f.scale(SCALE_45_DEG);
                }

                Vector3f.add(vector3f, new Vector3f(1.0F, 1.0F, 1.0F),
                        vector3f);
            }
            else
            {
                vector3f.set(1.0F, 1.0F, 1.0F);
            }

            this.transformVertex(position,
                    new Vector3f(rotation.origin), matrix4f,
                    vector3f);
        }
    }

    public int getLightCoord(final Vector3f position, final Facing facing,
            final int cornerIndex, final ModelRotation modelRotation,
            final boolean shaded)
    {
        return getLightCoordFor(position, facing, cornerIndex,
                modelRotation, shaded);
    }

    public int getLightCoordFor(final Vector3f position, final Facing facing,
            final int cornerIndex, final ModelState modelRotation,
            final boolean shaded)
    {
        // the identity rotation leaves the vertex untouched
        if (modelRotation == ModelRotation.X0_Y0)
        {
            return cornerIndex;
        }

        // Without the hook, modelRotation must be a ModelRotation, or the cast below throws
        // ClassCastException.
        if (FieldAccessor.transformHook.isEnabled())
        {
            FieldAccessor.fire(FieldAccessor.transformHook, position,
                    modelRotation.getMatrix());
        }
        else
        {
            // Turns the vertex about the block centre (0.5, 0.5, 0.5) without scaling.
            this.transformVertex(
                    position,
                    new Vector3f(0.5F, 0.5F, 0.5F),
                    ((ModelRotation)modelRotation)
                            .getMatrix(),
                    new Vector3f(1.0F, 1.0F, 1.0F));
        }

        return modelRotation.rotateVertex(facing, cornerIndex);
    }

    private void transformVertex(final Vector3f position, final Vector3f axis,
            final Matrix4f transform, final Vector3f scale)
    {
        final Vector4f vector4f = new Vector4f(position.x - axis.x,
                position.y - axis.y, position.z - axis.z, 1.0F);
        // Rotation and scale are applied relative to the pivot, which is then added back.
        Matrix4f.transform(transform, vector4f, vector4f);
        vector4f.x *= scale.x;
        vector4f.y *= scale.y;
        vector4f.z *= scale.z;
        position.set(vector4f.x + axis.x,
                vector4f.y + axis.y, vector4f.z + axis.z);
    }

    private Matrix4f createIdentityMatrix()
    {
        final Matrix4f matrix4f = new Matrix4f();
        matrix4f.setIdentity();
        return matrix4f;
    }

    public static Facing getFacing(final int[] vData)
    {
        final int i = vData.length / 4;
        final int j = i * 2;
        final int k = i * 3;
        final Vector3f vector3f = new Vector3f(
                Float.intBitsToFloat(vData[0]),
                Float.intBitsToFloat(vData[1]),
                Float.intBitsToFloat(vData[2]));
        final Vector3f vector3f1 = new Vector3f(
                Float.intBitsToFloat(vData[i]),
                Float.intBitsToFloat(vData[i + 1]),
                Float.intBitsToFloat(vData[i + 2]));
        final Vector3f vector3f2 = new Vector3f(
                Float.intBitsToFloat(vData[j]),
                Float.intBitsToFloat(vData[j + 1]),
                Float.intBitsToFloat(vData[j + 2]));
        final Vector3f vector3f3 = new Vector3f();
        final Vector3f vector3f4 = new Vector3f();
        final Vector3f vector3f5 = new Vector3f();
        // The normal is (v2 - v1) × (v0 - v1), taken from the first three corners only; the
        // winding decides which way it points.
        Vector3f.sub(vector3f, vector3f1, vector3f3);
        Vector3f.sub(vector3f2, vector3f1, vector3f4);
        Vector3f.cross(vector3f4, vector3f3, vector3f5);
        // A degenerate face gives length 0, and the division then yields NaN. No comparison below
        // succeeds, f1 stays 0, and the threshold step returns UP.
        final float f = (float)Math
                .sqrt(vector3f5.x * vector3f5.x
                        + vector3f5.y * vector3f5.y
                        + vector3f5.z * vector3f5.z);
        vector3f5.x /= f;
        vector3f5.y /= f;
        vector3f5.z /= f;
        Facing enumfacing = null;
        float f1 = 0.0F;
        Facing[] arrenumfacing;
        final int l = (arrenumfacing = Facing.values()).length;

        for (int i1 = 0; i1 < l; ++i1)
        {
            final Facing enumfacing1 = arrenumfacing[i1];
            final Vec3i vec3i = enumfacing1.getDirectionVec();
            final Vector3f vec3f1 = new Vector3f(vec3i.getX(),
                    vec3i.getY(), vec3i.getZ());
            final float f2 = Vector3f.dot(vector3f5, vec3f1);

            // Only a strictly positive alignment counts. On ties the earlier Facing value wins.
            if (f2 >= 0.0F && f2 > f1)
            {
                f1 = f2;
                enumfacing = enumfacing1;
            }
        }

        // If the best alignment is below 0.719, the face is snapped: a horizontal best becomes
        // NORTH and anything else becomes UP.
        if (f1 < 0.719F)
        {
            if (enumfacing != Facing.EAST
                    && enumfacing != Facing.WEST
                    && enumfacing != Facing.NORTH
                    && enumfacing != Facing.SOUTH)
            {
                enumfacing = Facing.UP;
            }
            else
            {
                enumfacing = Facing.NORTH;
            }
        }

        if (enumfacing == null)
        {
            enumfacing = Facing.UP;
        }

        return enumfacing;
    }

    /**
     * Apply the associated BlockFaceUV to the face whose rotation is defined by
     * the Facing passed in
     */
    public void applyFaceUvs(final int[] vertexData,
            final Facing rotation, final BlockFaceUV blockFaceUV,
            final TextureAtlasSprite texture)
    {
        for (int j = 0; j < 4; ++j)
        {
            this.remapVertexUv(j, vertexData, rotation, blockFaceUV,
                    texture);
        }
    }

    private void lockUvsToFace(final int[] vertexData,
            final Facing facing)
    {
        final int[] dataCopy = new int[vertexData.length];
        // Positions are overwritten in place below, but the original corners must still be read to
        // find the matching UVs.
        System.arraycopy(vertexData, 0, dataCopy, 0, vertexData.length);
        final float[] bounds = new float[Facing
                .values().length];
        // ±999 serve as starting extremes, so corner coordinates are assumed to lie inside that
        // range.
        bounds[net.minecraft.client.glstate.BoundIndex.MIN_X] = 999.0F;
        bounds[net.minecraft.client.glstate.BoundIndex.MIN_Y] = 999.0F;
        bounds[net.minecraft.client.glstate.BoundIndex.MIN_Z] = 999.0F;
        bounds[net.minecraft.client.glstate.BoundIndex.MAX_X] = -999.0F;
        bounds[net.minecraft.client.glstate.BoundIndex.MAX_Y] = -999.0F;
        bounds[net.minecraft.client.glstate.BoundIndex.MAX_Z] = -999.0F;
        final int k = vertexData.length / 4;

        for (int l = 0; l < 4; ++l)
        {
            final int i1 = k * l;
            final float f = Float
                    .intBitsToFloat(dataCopy[i1]);
            final float f1 = Float
                    .intBitsToFloat(dataCopy[i1 + 1]);
            final float f2 = Float
                    .intBitsToFloat(dataCopy[i1 + 2]);

            if (f < bounds[net.minecraft.client.glstate.BoundIndex.MIN_X])
            {
                bounds[net.minecraft.client.glstate.BoundIndex.MIN_X] = f;
            }

            if (f1 < bounds[net.minecraft.client.glstate.BoundIndex.MIN_Y])
            {
                bounds[net.minecraft.client.glstate.BoundIndex.MIN_Y] = f1;
            }

            if (f2 < bounds[net.minecraft.client.glstate.BoundIndex.MIN_Z])
            {
                bounds[net.minecraft.client.glstate.BoundIndex.MIN_Z] = f2;
            }

            if (f > bounds[net.minecraft.client.glstate.BoundIndex.MAX_X])
            {
                bounds[net.minecraft.client.glstate.BoundIndex.MAX_X] = f;
            }

            if (f1 > bounds[net.minecraft.client.glstate.BoundIndex.MAX_Y])
            {
                bounds[net.minecraft.client.glstate.BoundIndex.MAX_Y] = f1;
            }

            if (f2 > bounds[net.minecraft.client.glstate.BoundIndex.MAX_Z])
            {
                bounds[net.minecraft.client.glstate.BoundIndex.MAX_Z] = f2;
            }
        }

        final FaceDirection faceInfo = FaceDirection.forFacing(facing);

        for (int l = 0; l < 4; ++l)
        {
            final int i1 = k * l;
            // Rebuilds each corner from the box bounds in the standard order for this facing.
            final VertexInfo facevertexInfo = faceInfo
                    .getVertex(l);
            final float f3 = bounds[facevertexInfo.xIndex];
            final float f4 = bounds[facevertexInfo.yIndex];
            final float f5 = bounds[facevertexInfo.zIndex];
            vertexData[i1] = Float.floatToRawIntBits(f3);
            vertexData[i1 + 1] = Float.floatToRawIntBits(f4);
            vertexData[i1 + 2] = Float.floatToRawIntBits(f5);

            // take the UV of the original vertex at the same position
            for (int j1 = 0; j1 < 4; ++j1)
            {
                final int k1 = k * j1;
                final float f6 = Float
                        .intBitsToFloat(dataCopy[k1]);
                final float f7 = Float
                        .intBitsToFloat(dataCopy[k1 + 1]);
                final float f8 = Float
                        .intBitsToFloat(dataCopy[k1 + 2]);

                // If no original corner matches within epsilon, the slot keeps its old UV. If
                // several match, the last one wins.
                if (MathHelper.epsilonEquals(f3, f6)
                        && MathHelper.epsilonEquals(f4, f7)
                        && MathHelper.epsilonEquals(f5, f8))
                {
                    vertexData[i1 + 4] = dataCopy[k1 + 4];
                    vertexData[i1 + 4 + 1] = dataCopy[k1 + 4 + 1];
                }
            }
        }
    }

    /**
     * Remaps the UV of a vertex from its position on the face given by the
     * Facing passed in
     */
    private void remapVertexUv(final int i, final int[] vertexData,
            final Facing enumfacing,
            final BlockFaceUV blockfaceuv,
            final TextureAtlasSprite textureatlassprite)
    {
        final int j = vertexData.length / 4;
        final int k = j * i;
        float f = Float.intBitsToFloat(vertexData[k]);
        float f1 = Float
                .intBitsToFloat(vertexData[k + 1]);
        float f2 = Float
                .intBitsToFloat(vertexData[k + 2]);

        // Coordinates outside [-0.1, 1.1) are reduced to their fractional part: 1.25 becomes 0.25
        // and -0.5 becomes 0.5. Edge values such as 1.0 stay as they are.
        if (f < -0.1F || f >= 1.1F)
        {
            f -= (float)MathHelper.floor(f);
        }

        if (f1 < -0.1F || f1 >= 1.1F)
        {
            f1 -= (float)MathHelper.floor(f1);
        }

        if (f2 < -0.1F || f2 >= 1.1F)
        {
            f2 -= (float)MathHelper.floor(f2);
        }

        float f3 = 0.0F;
        float f4 = 0.0F;

        // Projects the corner onto the face plane in 0–16 UV units. Side faces use 1 - y, so
        // higher corners get smaller V.
        switch (enumfacing)
        {
        case DOWN:
            f3 = f * 16.0F;
            f4 = (1.0F - f2) * 16.0F;
            break;

        case UP:
            f3 = f * 16.0F;
            f4 = f2 * 16.0F;
            break;

        case NORTH:
            f3 = (1.0F - f) * 16.0F;
            f4 = (1.0F - f1) * 16.0F;
            break;

        case SOUTH:
            f3 = f * 16.0F;
            f4 = (1.0F - f1) * 16.0F;
            break;

        case WEST:
            f3 = f2 * 16.0F;
            f4 = (1.0F - f1) * 16.0F;
            break;

        case EAST:
            f3 = (1.0F - f2) * 16.0F;
            f4 = (1.0F - f1) * 16.0F;
        }

        // The UV is stored at the vertex index returned by getVertexRotated(i), which need not be
        // i, so the face's UV rotation is applied here.
        final int l = blockfaceuv.getVertexRotated(i) * j;
        vertexData[l + 4] = Float
                .floatToRawIntBits(textureatlassprite
                        .getInterpolatedU(f3));
        vertexData[l + 4 + 1] = Float
                .floatToRawIntBits(textureatlassprite
                        .getInterpolatedV(f4));
    }
}
