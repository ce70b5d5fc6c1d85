package app.proximity;

import net.minecraft.IlIllIIlIlIIlII.lIIIIIIlIIIIIIl.llIIlIIIIllllIl;
import net.minecraft.client.glstate.IlIllIIlIlIIlII.IlIllIIlIlIIlII.IlIllIIlIlIIlII_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @noinspection unchecked
 */
public class SampleList {
   /**
    * keys and values are parallel lists. Only add() and clear() change them, so they always keep
    * the same length.
    */
   private List keys = new ArrayList();
   private List values = new ArrayList();

   /**
    * This is a single fixed-size list reused by every asKeyList() call, and each call overwrites
    * the previous key. add() or remove() on it throws UnsupportedOperationException.
    */
   private List singletonKeyList = Arrays.asList(new IlIllIIlIlIIlII_2[1]);

   public void add(IlIllIIlIlIIlII_2 key, llIIlIIIIllllIl value) {
      keys.add(key);
      values.add(value);
   }

   public int size() {
      return keys.size();
   }

   public IlIllIIlIlIIlII_2 getKey(int i) {
      return (IlIllIIlIlIIlII_2) keys.get(i);
   }

   public llIIlIIIIllllIl getValue(int i) {
      // Out-of-range indices return a fallback value here, while getKey() throws instead.
      return i >= 0 && i < values.size()
            ? (llIIlIIIIllllIl) values.get(i)
            : net.minecraft.dispenser.IlIllIIlIlIIlII_2.IlIllIIlIlIIlII.z();
   }

   public List asKeyList(IlIllIIlIlIIlII_2 key) {
      singletonKeyList.set(0, key);
      return singletonKeyList;
   }

   public void clear() {
      keys.clear();
      values.clear();
   }
}
