/*
 * Accumulates fields for an immutable Settings message: three repeated lists, two sub-messages and
 * base data. Merges either add to the lists or combine the sub-messages, and buildPartial freezes
 * the lists into a Settings. The list bits in bitField track which lists the builder owns as
 * mutable copies, while bits 8 and 16 record which sub-messages have been set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsBuilder extends ExtendableBuilder {
    /**
     * Bits 1, 2 and 4 mean the builder owns a mutable copy of firstItems, secondItems and
     * thirdItems. Bits 8 and 16 mean lookupTable and entryTable have been explicitly set.
     */
    public int bitField;
    public List firstItems;
    public List secondItems;
    public List thirdItems;
    public LookupTable lookupTable;
    public EntryTable entryTable;

    /**
     * Copies by freezing the current state with buildPartial and merging it into an empty builder.
     * This leaves the original's list ownership bits cleared.
     */
    @Override
    public Object clone() {
        SettingsBuilder settingsBuilder = create();
        settingsBuilder.mergeSettings(buildPartial());
        return settingsBuilder;
    }

    @Override
    public AbstractBuilder mergeFromMessage(Message other) {
        mergeSettings((Settings) other);
        return this;
    }

    /**
     * If parsing fails with InvalidMessageException, the partly parsed message is merged in before
     * the exception is rethrown, so fields read before the error are kept.
     */
    @Override
    public AbstractBuilder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        Settings parsedMessage = null;
        Settings result;
        try {
            try {
                Settings.PARSER.getClass();
                result = new Settings(input, extensionRegistry);
            } catch (InvalidMessageException e) {
                parsedMessage = (Settings) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (parsedMessage != null) {
                mergeSettings(parsedMessage);
            }
            throw th;
        }
        mergeSettings(result);
        return this;
    }

    /**
     * Starts with shared immutable empty lists and default sub-messages, and every ownership bit
     * clear; the first addAll goes into a copy.
     */
    public static SettingsBuilder create() {
        SettingsBuilder settingsBuilder = new SettingsBuilder();
        List empty = Collections.EMPTY_LIST;
        settingsBuilder.firstItems = empty;
        settingsBuilder.secondItems = empty;
        settingsBuilder.thirdItems = empty;
        settingsBuilder.lookupTable = LookupTable.DEFAULT_INSTANCE;
        settingsBuilder.entryTable = EntryTable.DEFAULT_INSTANCE;
        return settingsBuilder;
    }

    /**
     * Throws UnexpectedResultException if the built message reports it is not initialized.
     */
    @Override
    public AbstractMessage build() {
        Settings result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UnexpectedResultException();
    }

    /**
     * Wraps any owned list as unmodifiable and clears its bit, so a later merge copies it again
     * instead of changing a list the result now shares. Builder bits 8 and 16 become result bits 1
     * and 2. For example, bitField 25 (1|8|16) leaves the builder at 24 and the result at 3.
     */
    public Settings buildPartial() {
        Settings result = new Settings(this);
        int from_bitField0_ = 0;
        int i = this.bitField;
        if ((i & 1) == 1) {
            // The unmodifiable view is stored back in the builder as well, which is why the
            // ownership bit has to be cleared.
            this.firstItems = Collections.unmodifiableList(this.firstItems);
            this.bitField &= -2;
        }
        result.firstItems = this.firstItems;
        if ((this.bitField & 2) == 2) {
            this.secondItems = Collections.unmodifiableList(this.secondItems);
            this.bitField &= -3;
        }
        result.secondItems = this.secondItems;
        if ((this.bitField & 4) == 4) {
            this.thirdItems = Collections.unmodifiableList(this.thirdItems);
            this.bitField &= -5;
        }
        result.thirdItems = this.thirdItems;
        if ((i & 8) == 8) {
            from_bitField0_ = 0 | 1;
        }
        result.lookupTable = this.lookupTable;
        if ((i & 16) == 16) {
            from_bitField0_ |= 2;
        }
        result.entryTable = this.entryTable;
        result.bitField = from_bitField0_;
        return result;
    }

    public void mergeSettings(Settings other) {
        // Merging the default instance changes nothing, including extraData.
        if (other == Settings.DEFAULT_INSTANCE) {
            return;
        }
        // An empty builder list just adopts the other message's list and drops ownership; a
        // non-empty one is first copied into a new ArrayList if not owned, then appended to. For
        // example, [a] merged with [b] becomes an owned [a, b].
        if (!other.firstItems.isEmpty()) {
            if (this.firstItems.isEmpty()) {
                this.firstItems = other.firstItems;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.firstItems = new ArrayList(this.firstItems);
                    this.bitField |= 1;
                }
                this.firstItems.addAll(other.firstItems);
            }
        }
        if (!other.secondItems.isEmpty()) {
            if (this.secondItems.isEmpty()) {
                this.secondItems = other.secondItems;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.secondItems = new ArrayList(this.secondItems);
                    this.bitField |= 2;
                }
                this.secondItems.addAll(other.secondItems);
            }
        }
        if (!other.thirdItems.isEmpty()) {
            if (this.thirdItems.isEmpty()) {
                this.thirdItems = other.thirdItems;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.thirdItems = new ArrayList(this.thirdItems);
                    this.bitField |= 4;
                }
                this.thirdItems.addAll(other.thirdItems);
            }
        }
        // A lookupTable on the other message replaces this one if none was set or this one is the
        // default. Otherwise the two are merged field by field through a sub-builder.
        if ((other.bitField & 1) == 1) {
            LookupTable value = other.lookupTable;
            if ((this.bitField & 8) != 8 || this.lookupTable == LookupTable.DEFAULT_INSTANCE) {
                this.lookupTable = value;
            } else {
                LookupTableBuilder subBuilder = LookupTable.newBuilder(this.lookupTable);
                subBuilder.mergeFrom(value);
                this.lookupTable = subBuilder.buildPartial();
            }
            this.bitField |= 8;
        }
        if ((other.bitField & 2) == 2) {
            EntryTable value2 = other.entryTable;
            if ((this.bitField & 16) != 16 || this.entryTable == EntryTable.DEFAULT_INSTANCE) {
                this.entryTable = value2;
            } else {
                // The entryTable merge runs through a MultiBuilder seeded with an empty items
                // list. The existing table is merged before the incoming one, so the incoming
                // values are applied last.
                MultiBuilder subBuilder2 = new MultiBuilder(2);
                subBuilder2.items = Collections.EMPTY_LIST;
                subBuilder2.mergeFrom(this.entryTable);
                subBuilder2.mergeFrom(value2);
                this.entryTable = subBuilder2.buildPartial();
            }
            this.bitField |= 16;
        }
        // Base fields and extra data are merged on every non-default merge, and the other
        // message's extraData goes after this builder's.
        mergeBaseFields(other);
        this.extraData = this.extraData.concat(other.extraData);
    }
}
