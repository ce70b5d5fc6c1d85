package net.minecraft.client.chat;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

/**
 * Option shown as a text field whose input is checked by the predicate.
 */
public class PredicateOption extends Option {
   private final Predicate predicate;

   public PredicateOption(int id, String name, boolean active, Predicate predicateIn) {
      super(id, name, active);
      // A null predicate becomes alwaysTrue, so getPredicate never returns null.
      this.predicate = (Predicate)Objects.firstNonNull(predicateIn, Predicates.alwaysTrue());
   }

   public Predicate getPredicate() {
      return this.predicate;
   }
}
