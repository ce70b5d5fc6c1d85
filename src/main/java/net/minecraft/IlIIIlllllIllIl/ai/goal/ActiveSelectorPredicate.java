package net.minecraft.IlIIIlllllIllIl.ai.goal;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

class ActiveSelectorPredicate implements Predicate {
   public boolean matches(Entity entity) {
      // Only TargetSelector entities reach isInvisible; visible ones match, invisible ones do not.
      return !(entity instanceof TargetSelector) ? false : !entity.isInvisible();
   }

   @Override
   public boolean apply(Object object) {
      return this.matches((Entity)object);
   }
}
