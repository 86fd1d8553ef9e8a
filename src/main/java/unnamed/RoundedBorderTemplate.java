/*
 * Holds a rounded-border template as three unparsed fields (background color, radius and stroke)
 * and turns it back into JSON. writeToJSON gets the shared writer from the built-in parser
 * component and serializes this object with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class RoundedBorderTemplate implements JSONSerializable, JsonTemplate {
    public final Field backgroundColor;
    public final Field radius;
    public final Field stroke;

    static {
        // Default radius of 10
        new SizeValue(Expression.Companion.constant(Long.valueOf(10L)));
    }

    /**
     * All three fields are required; a null argument fails its check before any field is assigned.
     */
    public RoundedBorderTemplate(Field backgroundColor, Field radius, Field stroke) {
        Checks.checkNotNullParameter(backgroundColor, "backgroundColor");
        Checks.checkNotNullParameter(radius, "radius");
        Checks.checkNotNullParameter(stroke, "stroke");
        this.backgroundColor = backgroundColor;
        this.radius = radius;
        this.stroke = stroke;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        RoundedBorderTemplateWriter templateWriter = (RoundedBorderTemplateWriter) BuiltInParserKt.getBuiltInParserComponent().Y1.getValue();
        return templateWriter.serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
