package unnamed;

import java.lang.reflect.Field;

/**
 * Signature built from one reflected field; the field reference is fixed at construction and never
 * reassigned.
 */
public final class FieldSignature extends MemberSignature {

	public final Field field;

	public FieldSignature(Field field) {
		super();
		this.field = field;
	}

	// Converted field name, "()" and the descriptor of the field's type.
	@Override
	public final String signature() {
		Field field = this.field;
		String name = field.getName();
		String s = NameConverter.convert(name);
		Class type = field.getType();
		return s + "()" + TypeNames.descriptor(type);
	}
}
