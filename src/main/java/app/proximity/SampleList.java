/*
 * Holds BakedQuad keys paired by position with NodeAttributes values in two parallel lists, filled
 * by add and emptied together by clear.
 */
package app.proximity;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.glstate.block.model.BakedQuad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @noinspection unchecked
 */
public class SampleList {
   private List keys = new ArrayList();
   private List values = new ArrayList();

   private List singletonKeyList = Arrays.asList(new BakedQuad[1]);

   public void add(BakedQuad key, NodeAttributes value) {
      keys.add(key);
      values.add(value);
   }

   public int size() {
      return keys.size();
   }

   public BakedQuad getKey(int i) {
      return (BakedQuad) keys.get(i);
   }

   public NodeAttributes getValue(int i) {
      // An out-of-range index yields the air block state instead of throwing.
      return i >= 0 && i < values.size()
            ? (NodeAttributes) values.get(i)
            : net.minecraft.dispenser.Blocks.AIR.getBlockState();
   }

   public List asKeyList(BakedQuad key) {
      // One shared one-element list is reused, so each call overwrites the key from the previous
      // call; set works on this fixed-size list.
      singletonKeyList.set(0, key);
      return singletonKeyList;
   }

   public void clear() {
      keys.clear();
      values.clear();
   }
}
