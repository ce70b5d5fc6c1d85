package net.minecraft.IlIIIlllllIllIl.ai.goal;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

class AllSelectorPredicate implements Predicate {
   public boolean matches(Entity entity) {
      return entity instanceof TargetSelector;
   }

   @Override
   public boolean apply(Object object) {
      // A null input passes the cast, fails instanceof and yields false.
      return this.matches((Entity)object);
   }
}
