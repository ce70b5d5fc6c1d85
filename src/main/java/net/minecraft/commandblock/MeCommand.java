package net.minecraft.commandblock;

import java.util.List;

import net.minecraft.command.CommandUsageException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.resources.Component;

public class MeCommand extends net.minecraft.command.CommandBase {
   @Override
   public String getName() {
      return "me";
   }

   @Override
   public int getRequiredPermissionLevel() {
      return 0;
   }

   @Override
   public String getUsage(ICommandSender sender) {
      return "commands.me.usage";
   }

   @Override
   public void execute(ICommandSender sender, String[] args) throws PlayerNotFoundException, CommandUsageException {
      if (args.length <= 0) {
         throw new CommandUsageException("commands.me.usage");
      } else {
         Component msg = buildChatComponent(sender, args, 0, !(sender instanceof net.minecraft.entity.player.Player));
         net.minecraft.server.MinecraftServer.getServer().getPlayerList().sendMessage(new net.minecraft.resources.ListComponent("chat.type.emote", sender.getPosition(), msg));
      }
   }

   @Override
   public List addTabCompletionOptions(ICommandSender sender, String[] args, net.minecraft.resources.BlockPos pos) {
      return getMatchingLastWord(args, net.minecraft.server.MinecraftServer.getServer().getOnlinePlayerNames());
   }
}
