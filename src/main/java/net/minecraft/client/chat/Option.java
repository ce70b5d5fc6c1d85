package net.minecraft.client.chat;

/**
 * Base option. Its id keys the widget in PagedOptionList, so it must be unique across all pages.
 */
public class Option {
   private final int id;
   private final String name;
   private final boolean active;

   public Option(int idIn, String nameIn, boolean activeIn) {
      this.id = idIn;
      this.name = nameIn;
      this.active = activeIn;
   }

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   /**
    * Initial enabled state of the widget; page switches later override it.
    */
   public boolean isActive() {
      return this.active;
   }
}
