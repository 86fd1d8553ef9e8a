/*
 * Wraps a set of one-argument functions in a single ClickHandler2 chosen by an integer id. invoke
 * casts its argument to the type the selected target expects and returns that target's result. Two
 * targets are local validators that check email and password strings and return a ValidResult or
 * an InvalidResult carrying a message.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerStateImpl;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.regex.Pattern;

public final class ValidatorFunction implements ClickHandler2 {
    /**
     * Fixed at construction and read on every invoke, so one instance always runs the same target.
     */
    public final int id;

    public ValidatorFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.id;
        // A wrong argument type for the chosen id fails with ClassCastException at the cast.
        switch (i) {
            case 0:
                return TextFieldKeyInput.a((TextFieldPreparedSelection) p);
            case 1:
                return TextFieldKeyInput.e((TextFieldPreparedSelection) p);
            case 2:
                return TextFieldKeyInput.d((TextFieldValue) p);
            case 3:
                return TextFieldKeyInputKt.a((TextFieldValue) p);
            case 4:
                return TextFieldScrollerPosition.b((List) p);
            case 5:
                return TextFieldSelectionManager.a((TextFieldValue) p);
            case 6:
                return TextFieldSelectionState.m((Rect) p);
            case 7:
                return TextFieldValue.b(p);
            case 8:
                return TextKt.l((TextLayoutResult) p);
            case 9:
                return TextKt.m((TextLayoutResult) p);
            case 10:
                return TextKt.h((TextLayoutResult) p);
            case 11:
                return TextKt.e((TextLayoutResult) p);
            case 12:
                return TextLinkScope.k((AnnotatedString.Range) p);
            case 13:
                return TextLinkScope.b((SemanticsPropertyReceiver) p);
            case 14:
                return TimePickerKt.a((SemanticsPropertyReceiver) p);
            case 15:
                return TimePickerKt.y((SemanticsPropertyReceiver) p);
            case 16:
                return TimePickerKt.l((SemanticsPropertyReceiver) p);
            case 17:
                return TimePickerKt.L((SemanticsPropertyReceiver) p);
            case 18:
                return ((TimePickerStateImpl.Companion) null).b((List) p);
            case 19:
                return TopAppBarState.b((List) p);
            case 20:
                return TransactorKt.a((SQLiteStatement) p);
            case 21:
                return TransformableKt.a((Offset) p);
            case 22:
                return TransitionKt.g((SeekableTransitionState) p);
            case 23:
                return TransitionKt.f((ComposeCallback) p);
            case 24:
                return TriggerBasedInvalidationTracker.c((SQLiteStatement) p);
            case 25:
                // Ignores its PlacementScope argument and always returns Unit.
                Placeable.PlacementScope delegateFrom = (Placeable.PlacementScope) p;
                return Unit.INSTANCE;
            case 26:
                return validateEmail((String) p);
            case 27:
                return validatePassword((String) p);
            case 28:
                return VectorConvertersKt.d((Float) p);
            // Every id outside 0 to 28, including negative ones, falls through to the Integer
            // converter.
            default:
                return VectorConvertersKt.c((Integer) p);
        }
    }

    /**
     * Blank input gets the "empty" message. Otherwise the trimmed text must match the whole
     * pattern, so surrounding spaces are not an error.
     */
    private static final ValidationResult validateEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        if (StringSlicer.isBlank(str)) {
            return new InvalidResult("Email cannot be empty");
        }
        String trimmed = StringSlicer.trim(str).toString();
        Pattern compile = Pattern.compile("^(?!\\.)(?!.*\\.\\.)([A-Z0-9_'+\\-.]*)[A-Z0-9_+-]@([A-Z0-9][A-Z0-9\\-]*\\.)+[A-Z]{2,}$", 66);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        if (!compile.matcher(trimmed).matches()) {
            return new InvalidResult("Please enter a valid email address");
        }
        return ValidResult.INSTANCE;
    }

    /**
     * Checks only for blank input; length and content are not checked.
     */
    private static final ValidationResult validatePassword(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        if (StringSlicer.isBlank(str)) {
            return new InvalidResult("Password cannot be empty");
        }
        return ValidResult.INSTANCE;
    }
}
