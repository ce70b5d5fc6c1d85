package net.minecraft.client.glstate;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.block.Block;
import net.minecraft.block.TextInputField;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class CameraView {
    private static final IntBuffer viewport = ArrayHelper.createDirectIntBuffer(16);
    private static final FloatBuffer modelviewBuffer = ArrayHelper.createDirectFloatBuffer(16);
    private static final FloatBuffer projectionBuffer = ArrayHelper.createDirectFloatBuffer(16);
    private static final FloatBuffer objectPosBuffer = ArrayHelper.createDirectFloatBuffer(3);
    private static Vec3 cameraPos = new Vec3(0.0D, 0.0D, 0.0D);
    private static float lookX;
    private static float lookY;
    private static float lookZ;
    private static float sideX;
    private static float sideZ;

    public static void update(Player player, boolean inverted) {
        GlStateManager.getFloat(2982, modelviewBuffer);
        GlStateManager.getFloat(2983, projectionBuffer);
        GL11.glGetInteger(2978, viewport);
        // Unproject the viewport centre (integer division) at the near plane
        GLU.gluUnProject((float)((viewport.get(0) + viewport.get(2)) / 2), (float)((viewport.get(1) + viewport.get(3)) / 2), 0.0F, modelviewBuffer, projectionBuffer, viewport, objectPosBuffer);
        cameraPos = new Vec3((double)objectPosBuffer.get(0), (double)objectPosBuffer.get(1), (double)objectPosBuffer.get(2));
        // When inverted, the horizontal components are negated
        int i = inverted ? 1 : 0;
        float pitch = player.rotationPitch;
        float yaw = player.rotationYaw;
        lookX = MathHelper.cos(yaw * 3.1415927F / 180.0F) * (float)(1 - i * 2);
        lookZ = MathHelper.sin(yaw * 3.1415927F / 180.0F) * (float)(1 - i * 2);
        sideX = -lookZ * MathHelper.sin(pitch * 3.1415927F / 180.0F) * (float)(1 - i * 2);
        sideZ = lookX * MathHelper.sin(pitch * 3.1415927F / 180.0F) * (float)(1 - i * 2);
        lookY = MathHelper.cos(pitch * 3.1415927F / 180.0F);
    }

    public static Vec3 getCameraPosition(Entity entity, double partialTicks) {
        double x = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks + cameraPos.xCoord;
        double y = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks + cameraPos.yCoord;
        double z = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks + cameraPos.zCoord;
        return new Vec3(x, y, z);
    }

    public static Block findTargetState(World worldIn, Entity entityIn, float partialTicks) {
        Vec3 vec3 = getCameraPosition(entityIn, (double)partialTicks);
        BlockPos blockpos = new BlockPos(vec3);
        NodeAttributes iblockstate = worldIn.getBlockState(blockpos);
        Block block = iblockstate.getOwner();

        if (block.getMaterial().isLiquid()) {
            float liquidHeight = 0.0F;

            if (iblockstate.getOwner() instanceof TextInputField) {
                int level = ((Integer)iblockstate.getSortKey(TextInputField.LEVEL)).intValue();
                liquidHeight = TextInputField.getLiquidHeightPercent(level) - 0.11111111F;
            }

            float surfaceY = (float)(blockpos.getY() + 1) - liquidHeight;

            // Camera above the liquid surface sees the block above instead
            if (vec3.yCoord >= (double)surfaceY) {
                block = worldIn.getBlockState(blockpos.up()).getOwner();
            }
        }

        return block;
    }

    public static Vec3 getPosition() {
        return cameraPos;
    }

    public static float getLookX() {
        return lookX;
    }

    public static float getLookY() {
        return lookY;
    }

    public static float getLookZ() {
        return lookZ;
    }

    public static float getSideX() {
        return sideX;
    }

    public static float getSideZ() {
        return sideZ;
    }
}
