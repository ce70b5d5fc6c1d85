/*
 * Saves signs and skulls to NBT and loads copies through the tile entity factory. It checks that
 * the position, lines, click events, owner profile, type and rotation survive, and that an
 * unreadable sign line is kept as its raw text. Other cases place a sign and a skull from items
 * against a stone block, checking the rotation and facing of the placed block and the stack spent.
 * One case runs a sign's click command for a joined player on an integrated server.
 */
package net.minecraft.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import io.netty.channel.embedded.EmbeddedChannel;

import java.util.UUID;

import net.minecraft.block.BlockSkull;
import net.minecraft.block.BlockStandingSign;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.player.Player;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.I18n;
import net.minecraft.resources.Style;
import net.minecraft.resources.TextComponent;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.textevents.ClickEvent;
import net.minecraft.textevents.ClickEventAction;
import net.minecraft.world.World;

import org.junit.Test;

public class SignAndSkullTest
{
    /**
     * Writes the tile entity to a new compound and builds a separate instance from it, so the
     * result reflects only the saved data.
     */
    private static TileEntity reload(TileEntity tileEntity)
    {
        NbtCompound compound = new NbtCompound();
        tileEntity.writeToNBT(compound);
        return TileEntity.createAndLoadEntity(compound);
    }

    @Test
    public void signKeepsItsLinesAndClickEventThroughNbtAndAnUnreadableLineAsText()
    {
        TileEntitySign sign = new TileEntitySign();
        sign.setPos(new BlockPos(1, 2, 3));
        sign.signText[0] = new TextComponent("Hello");
        sign.signText[1] = new TextComponent("press").setStyle(new Style().setClickEvent(new ClickEvent(ClickEventAction.RUN_COMMAND, "say hi")));
        // A new sign can be edited; the loaded copy below cannot.
        assertTrue(sign.getIsEditable());

        TileEntitySign copy = (TileEntitySign)reload(sign);
        assertEquals(new BlockPos(1, 2, 3), copy.getPos());
        assertEquals("Hello", copy.signText[0].getUnformattedText());
        assertEquals("say hi", copy.signText[1].getStyle().getClickEvent().getValue());
        assertFalse(copy.getIsEditable());

        NbtCompound compound = new NbtCompound();
        copy.writeToNBT(compound);
        // Text3 holds the third line, index 2; here it is set to JSON cut off in the middle of an
        // object.
        compound.setString("Text3", "{\"text\":");
        copy.readFromNBT(compound);
        // The line that fails to parse is kept as plain text equal to the raw string.
        assertEquals("{\"text\":", copy.signText[2].getUnformattedText());
    }

    @Test
    public void signItemPlacesASignTurnedFromThePlayerWithItsTileEntity()
    {
        // Registers the items so that the lookup by the name "sign" finds one.
        Item.registerItems();
        World world = new World(1L);
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.STONE.getBlockState());
        Player player = new Player(world);
        player.rotationYaw = 90.0F;
        ItemStack stack = new ItemStack(Item.getByNameOrId("sign"), 2);

        assertTrue(stack.onItemUse(player, world, new BlockPos(0, 64, 0), Facing.UP, 0.5F, 1.0F, 0.5F));
        // A yaw of 90 gives rotation 12 on the standing sign.
        assertEquals(12, world.getBlockState(new BlockPos(0, 65, 0)).getSortKey(BlockStandingSign.ROTATION));
        assertTrue(world.getTileEntity(new BlockPos(0, 65, 0)) instanceof TileEntitySign);
        // One of the two signs is used up by the placement.
        assertEquals(1, stack.count);
        // Clicking the bottom face of the stone is refused.
        assertFalse(stack.onItemUse(player, world, new BlockPos(0, 64, 0), Facing.DOWN, 0.5F, 0.0F, 0.5F));
    }

    @Test
    public void clickingASignRunsItsCommandAsThePlayer() throws Exception
    {
        // With this format the say command's broadcast reads "[", then the sender's name, then "]
        // ", then the message. So "[Reader] from the sign" shows the command ran as the player.
        I18n.add("chat.type.announcement", "[%s] %s");
        IntegratedServer server = ServerFixture.create(3);
        EmbeddedChannel channel = ServerFixture.join(server, "Reader");
        ServerFixture.chat(channel);
        TileEntitySign sign = new TileEntitySign();
        // The line at index 2 carries the command; the other lines stay unset.
        sign.signText[2] = new TextComponent("go").setStyle(new Style().setClickEvent(new ClickEvent(ClickEventAction.RUN_COMMAND, "say from the sign")));
        server.worlds[0].setTileEntity(new BlockPos(0, 70, 0), sign);

        assertTrue(sign.executeCommand(server.getPlayerList().getPlayerByName("Reader")));
        assertTrue(ServerFixture.chat(channel).contains("[Reader] from the sign"));
    }

    @Test
    public void skullKeepsItsOwnerWithTexturesTypeAndRotationThroughNbt()
    {
        TileEntitySkull skull = new TileEntitySkull();
        GameProfile owner = new GameProfile(new UUID(1L, 2L), "Steve");
        // A textures property with both a value and a signature, each expected back after the
        // reload.
        owner.getProperties().put("textures", new Property("textures", "abc", "signed"));
        skull.setPlayerProfile(owner);
        skull.setRotation(5);

        TileEntitySkull copy = (TileEntitySkull)reload(skull);
        // Giving the skull a player profile makes its type 3.
        assertEquals(3, copy.getSkullType());
        assertEquals(5, copy.getRotation());
        assertEquals("Steve", copy.getPlayerProfile().getName());
        assertEquals(new UUID(1L, 2L), copy.getPlayerProfile().getId());
        Property textures = copy.getPlayerProfile().getProperties().get("textures").iterator().next();
        assertEquals("abc", textures.getValue());
        assertEquals("signed", textures.getSignature());

        // Changing to type 1 makes the loaded copy come back without an owner profile.
        skull.setSkullType(1);
        assertNull(((TileEntitySkull)reload(skull)).getPlayerProfile());
    }

    @Test
    public void skullItemPlacesTheHeadOfItsNamedOwnerOnTheClickedFace()
    {
        Item.registerItems();
        World world = new World(1L);
        world.setBlockState(new BlockPos(4, 64, 4), Blocks.STONE.getBlockState());
        Player player = new Player(world);
        player.rotationYaw = -90.0F;
        // Damage value 3 with a SkullOwner name; placing it should give a skull owned by that
        // name.
        ItemStack stack = new ItemStack(Item.getByNameOrId("skull"), 1, 3);
        stack.setTagCompound(new NbtCompound());
        stack.getTagCompound().setString("SkullOwner", "Alex");

        assertTrue(stack.onItemUse(player, world, new BlockPos(4, 64, 4), Facing.UP, 0.5F, 1.0F, 0.5F));
        // Clicking the top face gives a skull facing up.
        assertSame(Facing.UP, world.getBlockState(new BlockPos(4, 65, 4)).getSortKey(BlockSkull.FACING));
        TileEntitySkull skull = (TileEntitySkull)world.getTileEntity(new BlockPos(4, 65, 4));
        assertEquals("Alex", skull.getPlayerProfile().getName());
        // A yaw of -90 gives rotation 12 on the placed skull.
        assertEquals(12, skull.getRotation());
        // The single item in the stack is spent.
        assertEquals(0, stack.count);
    }
}
