package app.proximity;

/**
 * A render event of an optional mod loader that the game's renderers offer before and after they
 * draw. It is enabled only once the loader puts a listener on it; the listener answers whether the
 * loader cancels (for a check: accepts) what the renderer is about to do.
 */
public class RenderHook {

   private final String name;
   private Listener listener = null;

   public RenderHook(String name) {
      this.name = name;
   }

   public interface Listener {
      boolean handle(Object... args);
   }

   public void setListener(Listener listener) {
      this.listener = listener;
   }

   public boolean isEnabled() {
      return this.listener != null;
   }

   boolean handle(Object... args) {
      return this.listener != null && this.listener.handle(args);
   }

   public String toString() {
      return this.name;
   }
}
