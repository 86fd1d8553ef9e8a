/*
 * Converts a template holding one optional is_enabled flag to and from JSON. Deserializing reads
 * the flag as a boolean value or expression, falling back to the parent template's value when a
 * parent is given; serializing writes the same field into a new JSON object.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class EnabledFieldSerializer implements Serializer, TemplateDeserializer {
    public EnabledFieldSerializer() {
        super();
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate template, Object data)
            throws JSONException {
        EnabledTemplate parent = (EnabledTemplate) template;
        JSONObject jSONObject = (JSONObject) data;
        boolean allowOverride = ParsingChecks.checkedAllowOverride(parsingContext, "context", jSONObject, "data");
        // The field is read under a context with property override restricted, while the
        // allowOverride flag computed from the original context is passed in separately.
        ParsingContext parsingContextRestrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        String str = "is_enabled";
        // With a null parent no fallback value is passed to the field reader.
        return new EnabledTemplate(JsonFieldParser.readOptionalFieldWithExpression(parsingContextRestrictPropertyOverride, jSONObject, str, TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowOverride, parent != null ? parent.isEnabled : null, ParsingConvertersKt.ANY_TO_BOOLEAN));
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object o) {
        EnabledTemplate value = (EnabledTemplate) o;
        // The output object holds only the is_enabled field.
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "is_enabled", value.isEnabled);
        return jSONObject;
    }
}
