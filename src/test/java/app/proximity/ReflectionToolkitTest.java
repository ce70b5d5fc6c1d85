package app.proximity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The reflection toolkit on a small class of this test: classes, fields by name and by type index,
 * constructors and methods, and what a missing class gives.
 */
public class ReflectionToolkitTest {
	static class Target {
		private static String label = "first";
		private int count = 3;
		private int limit = 8;
		private Target(int count) {
			this.count = count;
		}
		private boolean over(Integer value) {
			return value > this.limit;
		}
	}

	@Test
	public void fieldsConstructorsAndMethodsOfAPresentClass() throws Exception {
		ClassRef ref = new ClassRef(Target.class.getName());
		assertTrue(ref.exists());
		FieldRef label = ref.field("label");
		assertEquals("first", label.get());
		label.set("second");
		assertEquals("second", Target.label);

		ConstructorRef ctor = new ConstructorRef(ref, new Class[] { int.class });
		assertTrue(ctor.exists());
		Target target = (Target) ctor.getConstructor().newInstance(5);
		FieldRefArray ints = new FieldRefArray(ref, int.class, 2);
		assertEquals(2, ints.getCount());
		assertEquals(5, FieldAccessor.getFieldValue(target, ints.getField(0)));
		ints.getField(1).set(target, 4);
		assertEquals(4, target.limit);
		assertNull(ints.getField(2));
		assertTrue(FieldFinder.fieldValueMatchesAt(target, Target.class, int.class, 1, 4));

		MethodRef over = ref.method("over", new Class[] { Integer.class });
		assertTrue(FieldAccessor.invokeBoolean(target, over, 6));
		assertFalse(FieldAccessor.invokeBoolean(target, over, 2));
	}

	@Test
	public void aMissingClassGivesAbsentMembersAndFalseChecks() {
		ClassRef missing = new ClassRef("app.proximity.NoSuchClass");
		assertFalse(missing.exists());
		assertFalse(missing.isInstance("text"));
		assertFalse(missing.field("x").exists());
		assertFalse(missing.method("y").exists());
		assertFalse(new ConstructorRef(missing, new Class[0]).exists());
		assertNull(missing.field("x").get());
		assertFalse(FieldAccessor.invokeBoolean(missing.method("y")));
		assertSame(String.class, new ClassRef(String.class).resolveClass());
	}

	@Test
	public void rangesAndBlendNames() {
		IntRangeList list = new IntRangeList();
		list.add(new IntRange(5, 2));
		list.add(new IntRange(10, 10));
		assertTrue(list.contains(2));
		assertTrue(list.contains(10));
		assertFalse(list.contains(6));
		assertEquals("[min: 2, max: 5, min: 10, max: 10]", list.toString());

		assertEquals(BlendFuncs.SCREEN, BlendFuncs.parseBlend(" Screen "));
		assertEquals(BlendFuncs.ADD, BlendFuncs.parseBlend(null));
		assertEquals(BlendFuncs.ADD, BlendFuncs.parseBlend("sparkle"));
	}
}
