/*
 * Template definition with optional container, item and selector parts, a custom type id and an
 * optional list of data items. It serializes through the built-in template serializer, and it
 * computes its hash once and caches it in _hash.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;

import java.util.List;

import org.json.JSONObject;

public final class Template implements JSONSerializable, Hashable {
    public Integer _hash;
    public final TemplateElement container;
    public final String customTypeId;
    public final List<TemplateDataItem> data;
    public final TemplateElement item;
    public final TemplateSelector selector;

    public Template(TemplateElement container, TemplateElement item, TemplateSelector selector, String customTypeId, List dataList) {
        this.container = container;
        this.item = item;
        this.selector = selector;
        this.customTypeId = customTypeId;
        this.data = dataList;
    }

    @Override
    public final JSONObject writeToJSON() {
        ParserComponent componentFactory = BuiltInParserKt.getBuiltInParserComponent();

        return ((TemplateSerializer) componentFactory.templateSerializer.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

    @Override
    public final int hash() {

        Integer currentHash = _hash;
        boolean isCached = currentHash != null;

        if (isCached) {
            return ((Number)currentHash).intValue();
        } else {

            // The hash is the class hash plus the hash of each part, with null parts counting as
            // 0. customTypeId is dereferenced directly, so it must be non-null by the time hash()
            // runs.
            Class<?> clazz = Template.class;
            Object kClass = Reflection.factory.getOrCreateKotlinClass(clazz);
            int initial = kClass.hashCode();
            int containerHash = (container != null) ? container.hash() : 0;
            int itemHash = (item != null) ? item.hash() : 0;
            int selectorHash = (selector != null) ? selector.hash() : 0;
            int typeIdHash = customTypeId.hashCode();
            int total = initial + containerHash + itemHash + selectorHash + typeIdHash;

            int dataHash = 0;
            if (data != null) {
                // Items are summed, so order does not matter: data [A, B] and [B, A] hash alike,
                // as do a null list and an empty one.
                for (TemplateDataItem dataItem : data) {
                    dataHash += dataItem.hash();
                }
            }
            int finalHash = total + dataHash;
            _hash = finalHash;
            return finalHash;
        }
    }
}
