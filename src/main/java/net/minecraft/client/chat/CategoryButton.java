package net.minecraft.client.chat;

import net.minecraft.client.sound.SoundEvent;
import net.minecraft.client.sound.SoundFactory;
import net.minecraft.client.sound.SoundInstance;
import net.minecraft.client.sound.SoundManager;

/**
 * Button owned by a CategoryList; it overrides the click sound with a randomly picked ambient
 * sound instead of the usual one.
 */
class CategoryButton extends ButtonWidget {
   final CategoryList owner;

   CategoryButton(CategoryList owner, int number, int xPos, int yPos, int xSize, int ySize, String string) {
      super(number, xPos, yPos, xSize, ySize, string);
      this.owner = owner;
   }

   @Override
   public void playPressSound(SoundManager soundManager) {
      SoundInstance soundInstance = soundManager.pickSound(SoundEvent.ANIMALS, SoundEvent.BLOCKS, SoundEvent.MOBS, SoundEvent.PLAYERS, SoundEvent.WEATHER);
      // A null pick means no sound plays, rather than falling back to a default.
      if (soundInstance != null) {
         // Half pitch, so the sound plays an octave lower.
         soundManager.playSound(SoundFactory.withPitch(soundInstance.getSound(), 0.5F));
      }
   }
}
