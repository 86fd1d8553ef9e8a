/*
 * Exposes the groups of one regex match as a collection: size counts group 0 plus each capturing
 * group, and iteration maps indices to groups.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchGroups extends BaseCollection {
    public final MatcherMatchResult matcher;

    public MatchGroups(MatcherMatchResult result) {
        this.matcher = result;
    }

    @Override
    public boolean contains(Object obj) {
        // Non-null objects that are not MatchGroup give false right away; null and MatchGroup
        // values go to the inherited check.
        boolean result = obj == null ? false : !(obj instanceof MatchGroup);
        return !result && super.contains((MatchGroup)obj);
    }

    public MatchGroup getGroup(int i) {
        Matcher matcher1 = this.matcher.matcher;
        IntRange range = RangesKt.until(matcher1.start(i), matcher1.end(i));
        // Matcher.start returns -1 for a group that did not take part, so such a group gives null
        // instead of a MatchGroup.
        if (range.first >= 0) {
            String string = matcher1.group(i);
            Intrinsics.checkNotNullExpressionValue(string, "group(...)");
            return new MatchGroup(string, range);
        } else {
            return null;
        }
    }

    @Override
    public int getSize() {
        return this.matcher.matcher.groupCount() + 1;
    }


    @Override
    public boolean isEmpty() {
        // Group 0, the whole match, always exists, so the collection is never empty.
        return false;
    }

    @Override
    public Iterator iterator() {

        ClickHandler2 func = new DispatchLambda(this, 13);
        TransformingSequence sequence = SequenceUtils.map(CollectionUtils.asSequence(Intrinsics.getIndices(this)), func);

        return new TransformingSequenceIterator(sequence);
    }
}
