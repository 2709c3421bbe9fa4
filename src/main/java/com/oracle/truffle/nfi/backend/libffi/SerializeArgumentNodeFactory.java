/*
 * Writes one call argument into a NativeArgumentBuffer, with one specializing node class per
 * argument kind: objects exposing a SerializableLibrary, pointers, strings, nullable objects and
 * arrays. A further set of small nodes maps a Java primitive array to a TypeTag. Each *Gen class
 * keeps an int state_0_ whose bits record which cases it has seen. execute tests those bits and
 * the matching guards, then calls the handler inherited from the superclass. When nothing matches,
 * it drops to the interpreter and runs executeAndSpecialize, which sets new bits or adds cache
 * entries and serves the value itself. Library-based cases cache at most three library nodes per
 * case, then move to a catch-all case that uses one uncached library behind a TruffleBoundary.
 */
package com.oracle.truffle.nfi.backend.libffi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.nfi.api.SerializableLibrary;
import com.oracle.truffle.nfi.backend.libffi.LibFFIType.ArrayType;
import com.oracle.truffle.nfi.backend.libffi.LibFFIType.CachedTypeInfo;
import com.oracle.truffle.nfi.backend.libffi.LibFFIType.NullableType;
import com.oracle.truffle.nfi.backend.libffi.LibFFIType.StringType;
import com.oracle.truffle.nfi.backend.libffi.NativeArgumentBuffer.TypeTag;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.GetByteArrayTagNode;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.GetDoubleArrayTagNode;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.GetFloatArrayTagNode;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.GetIntArrayTagNode;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.GetLongArrayTagNode;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.GetShortArrayTagNode;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.SerializeArrayNode;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.SerializeNullableNode;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.SerializePointerNode;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.SerializeSerializableNode;
import com.oracle.truffle.nfi.backend.libffi.SerializeArgumentNode.SerializeStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(SerializeArgumentNode.class)
final class SerializeArgumentNodeFactory {

    /**
     * Resolved once and shared by every node below. create(value) yields a library node
     * specialized to one kind of receiver, used for cache entries. getUncached() yields one that
     * works for any receiver, used by the catch-all cases.
     */
    private static final LibraryFactory<SerializableLibrary> SERIALIZABLE_LIBRARY = LibraryFactory.resolve(SerializableLibrary.class);
    /**
     * Same role as SERIALIZABLE_LIBRARY, for InteropLibrary. The uncached form is fetched per
     * value through getUncached(value) rather than once.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Serializes values that answer true to SerializableLibrary.isSerializable by handing them to
     * doSerializable. It starts with a chain of up to three receiver-specialized libraries (bit
     * 0b1). When a value cannot be served by the chain, it switches permanently to the uncached
     * library (bit 0b10) and drops the chain.
     */
    @GeneratedBy(SerializeArgumentNode.SerializeSerializableNode.class)
    static final class SerializeSerializableNodeGen extends SerializeSerializableNode {

        /**
         * Updater that gives volatile reads and compare-and-set on serializable0_cache. Two
         * threads specializing at the same moment therefore cannot both prepend an entry and
         * silently lose one.
         */
        static final InlineSupport.ReferenceField<Serializable0Data> SERIALIZABLE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "serializable0_cache", Serializable0Data.class);

        /**
         * Bit 0b1 means the cached chain is live and bit 0b10 means the uncached library is live;
         * zero means no value has been seen, so the first execute always specializes. Being
         * CompilationFinal, it is folded as a constant by compiled code, and every path that
         * changes it first calls transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Head of the cache chain, newest entry first, with at most three entries. Each entry
         * holds a library node that only accepts receivers of the kind it was created for.
         */
        @Node.Child @UnsafeAccessedField private Serializable0Data serializable0_cache;

        private SerializeSerializableNodeGen(CachedTypeInfo type) {
            super(type);
        }

        /**
         * Fast path: tries the cached chain, then the uncached library. It re-specializes only
         * when neither applies, so a value that is not serializable ends in executeAndSpecialize
         * and its exception.
         */
        @Override
        @ExplodeLoop
        void execute(Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            // Read once into a local so that every bit test in this call sees the same snapshot.
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 serializable0 */) {
                    Serializable0Data s = this.serializable0_cache;
                    // The chain never exceeds three entries, which keeps the exploded loop small
                    // when compiled.
                    while (s != null) {
                        // accepts must come first: a cached library may only be asked about
                        // receivers it was specialized for. isSerializable is the real guard of
                        // the case.
                        if (s.serializable.accepts(value)) {
                            if ((s.serializable.isSerializable(value))) {
                                doSerializable(value, buffer, s.serializable);
                                return;
                            }
                        }
                        s = s.next;
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0 serializable1 */) {
                    {
                        // The current encapsulating node is set to this node while the uncached
                        // library runs, so that the call has a node to report as its location. The
                        // finally block restores the previous node even if serialization throws.
                        Node thisNode_ = this;
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        final Node prev_ = encapsulating_.set(thisNode_);
                        try {
                            SerializableLibrary serializable = SERIALIZABLE_LIBRARY.getUncached();
                            // A value the uncached library rejects leaves this block and reaches
                            // executeAndSpecialize, which ends in
                            // UnsupportedSpecializationException for it.
                            if (!(serializable.isSerializable(value))) {
                                // do nothing
                            } else {
                                serializable1Boundary(state, value, buffer);
                                return;
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
            }
            // Invalidates compiled code that assumed the current state, before
            // executeAndSpecialize may change the state or cache.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(value, buffer);
        }

        /**
         * Keeps the uncached library dispatch out of compiled code; the state argument is not
         * read.
         */
        @CompilerDirectives.TruffleBoundary
        private void serializable1Boundary(int state, Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            SerializableLibrary serializable = SERIALIZABLE_LIBRARY.getUncached();
            doSerializable(value, buffer, serializable);
        }

        /**
         * Tries to serve the value through the chain, adding an entry when there is room. Failing
         * that, it moves to the uncached library, and throws only when even that library rejects
         * the value. It runs in the interpreter, after execute has invalidated compiled code.
         */
        private void executeAndSpecialize(Object value, NativeArgumentBuffer buffer) {
            int state = state_0_;
            // Once the uncached case is live the chain is never consulted or rebuilt, so the state
            // cannot go back to 0b1.
            if ((state & 0b10) == 0 /* is-not-state_0 serializable1 */) {
                // Repeats only when the compare-and-set below loses a race; the head is then
                // re-read and the scan starts over.
                while (true) {
                    int count0_ = 0;
                    // Volatile read so that entries published by other threads are seen before
                    // deciding to add one.
                    Serializable0Data s = SERIALIZABLE0_CACHE_UPDATER.getVolatile(this);
                    Serializable0Data old_s;
                    old_s = s;
                    while (s != null) {
                        if (s.serializable.accepts(value)) {
                            if ((s.serializable.isSerializable(value))) {
                                break;
                            }
                        }
                        s = s.next;
                        // Counts the entries walked without a match. Scanning a full chain of
                        // three leaves it at 3, which blocks a fourth entry below.
                        count0_++;
                    }
                    if (s == null) {
                        // A library specialized for this value is built and adopted first, just to
                        // test the guard before any entry is made.
                        SerializableLibrary serializable = this.insert(SERIALIZABLE_LIBRARY.create(value));
                        // Example: with two entries that both reject the value, count0_ is 2, so a
                        // serializable value gets a third entry; with three it would fall through
                        // to the uncached path.
                        if (serializable.isSerializable(value) && (count0_ < 3)) {
                            // The new entry links to the old head, so it is prepended and older
                            // entries stay reachable behind it.
                            s = this.insert(new Serializable0Data(old_s));
                            s.serializable = Objects.requireNonNull(s.insert(serializable), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Fails when another thread changed the head since the volatile read;
                            // the loop then rescans instead of overwriting that thread's entry.
                            if (!SERIALIZABLE0_CACHE_UPDATER.compareAndSet(this, old_s, s)) {
                                continue;
                            }
                            // The bit is set only after the entry is published, so execute never
                            // sees the bit without an entry behind it.
                            state = state | 0b1 /* add-state_0 serializable0 */;
                            state_0_ = state;
                        }
                    }
                    // s is non-null when an existing entry matched or a new one was just
                    // published; either way it serves the value here.
                    if (s != null) {
                        {
                            doSerializable(value, buffer, s.serializable);
                            return;
                        }
                    }
                    break;
                }
            }
            // Reached when the uncached case is already live, the chain is full, or the freshly
            // created library rejected the value.
            SerializableLibrary serializable = null;
            {
                Node thisNode_ = this;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                final Node prev_ = encapsulating_.set(thisNode_);
                try {
                    serializable = SERIALIZABLE_LIBRARY.getUncached();
                    if (!(serializable.isSerializable(value))) {
                        // do nothing
                    } else {
                        // The uncached library covers any receiver, so the chain is dropped and
                        // its bit cleared. Example: state 0b1 becomes 0b10.
                        this.serializable0_cache = null;
                        state = state & 0xfffffffe /* remove-state_0 serializable0 */;
                        state = state | 0b10 /* add-state_0 serializable1 */;
                        state_0_ = state;
                        {
                            doSerializable(value, buffer, serializable);
                            return;
                        }
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
            }
            // No case applies: the value is not serializable even through the uncached library.
            throw new UnsupportedSpecializationException(this, null, value, buffer);
        }

        @NeverDefault
        public static SerializeSerializableNode create(CachedTypeInfo type) {
            return new SerializeSerializableNodeGen(type);
        }

        @GeneratedBy(SerializeArgumentNode.SerializeSerializableNode.class)
        @DenyReplace
        private static final class Serializable0Data extends Node implements SpecializationDataNode {

            /**
             * Older entry, or null at the end of the chain.
             */
            @Child Serializable0Data next;
            /**
             * Library specialized for the receivers this entry accepts; set right after
             * construction and never reassigned.
             */
            @Child SerializableLibrary serializable;

            Serializable0Data(Serializable0Data next) {
                this.next = next;
            }

        }
    }

    /**
     * Writes pointer-typed arguments, choosing among four cases tried in this order. putPointer
     * handles values the interop library reports as pointers, and putNull handles non-pointer null
     * values. putGeneric0 is a chain of up to three libraries that accept a receiver with no
     * further guard, and putGeneric1 is one uncached library. Once either generic case is live,
     * the putPointer and putNull caches are dropped and never rebuilt.
     */
    @GeneratedBy(SerializeArgumentNode.SerializePointerNode.class)
    static final class SerializePointerNodeGen extends SerializePointerNode {

        /**
         * Bit access to the putGeneric0_state_0_ field of a PutGeneric0Data. It is reached through
         * that class's lookup_ because the field is private to it.
         */
        private static final InlineSupport.StateField PUT_GENERIC0__SERIALIZE_POINTER_NODE_PUT_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(PutGeneric0Data.lookup_(), "putGeneric0_state_0_");
        /**
         * Bit access to this node's own state_0_, so that a profile can keep its bit there beside
         * the specialization bits.
         */
        private static final InlineSupport.StateField STATE_0_SerializePointerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Updaters giving volatile reads and compare-and-set on the three chain heads, used when
         * entries are added concurrently.
         */
        static final InlineSupport.ReferenceField<PutPointerData> PUT_POINTER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putPointer_cache", PutPointerData.class);
        static final InlineSupport.ReferenceField<PutNullData> PUT_NULL_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putNull_cache", PutNullData.class);
        static final InlineSupport.ReferenceField<PutGeneric0Data> PUT_GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putGeneric0_cache", PutGeneric0Data.class);

        /**
         * Branch profile for putGeneric0, held in bit 0 of a PutGeneric0Data's own state word. The
         * entry is passed to putGeneric as the dispatch node together with this profile.
         */
        private static final InlinedBranchProfile INLINED_PUT_GENERIC0_EXCEPTION_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, SerializePointerNodeGen.PUT_GENERIC0__SERIALIZE_POINTER_NODE_PUT_GENERIC0_STATE_0_UPDATER.subUpdater(0, 1)));
        /**
         * Branch profile for putGeneric1, held in bit 5 of state_0_, above the specialization
         * bits.
         */
        private static final InlinedBranchProfile INLINED_PUT_GENERIC1_EXCEPTION_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, SerializePointerNodeGen.STATE_0_SerializePointerNode_UPDATER.subUpdater(5, 1)));

        /**
         * Bits: 0b1 putPointer, 0b10 putPointer excluded after it failed, 0b100 putGeneric0,
         * 0b1000 putGeneric1, 0b10000 putNull. Bit 5 belongs to the putGeneric1 profile.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
        @Node.Child @UnsafeAccessedField private PutPointerData putPointer_cache;
        @Node.Child @UnsafeAccessedField private PutNullData putNull_cache;
        @Node.Child @UnsafeAccessedField private PutGeneric0Data putGeneric0_cache;

        private SerializePointerNodeGen(CachedTypeInfo type) {
            super(type);
        }

        /**
         * Fast path over the live cases in the fixed order pointer, null, cached generic, uncached
         * generic. Anything unmatched goes to executeAndSpecialize.
         */
        @Override
        @ExplodeLoop
        void execute(Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            int state = state_0_;
            // The mask 0b11101 leaves out the exclude bit and the profile bit 5. A state holding
            // only those, such as 0b10 after an exclusion, therefore counts as inactive and
            // specializes.
            if ((state & 0b11101) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) */) {
                    PutPointerData s = this.putPointer_cache;
                    while (s != null) {
                        if (s.interop.accepts(value)) {
                            // The pointer guard; the same isPointer answer is negated in the
                            // putNull guard, so a pointer never reaches putNull.
                            if ((s.interop.isPointer(value))) {
                                try {
                                    putPointer(value, buffer, s.interop);
                                    return;
                                } catch (UnsupportedMessageException ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    state = state_0_;
                                    state = state & 0xfffffffe /* remove-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) */;
                                    state = state | 0b10 /* add-exclude putPointer(Object, NativeArgumentBuffer, InteropLibrary) */;
                                    state_0_ = state;
                                    this.putPointer_cache = null;
                                    executeAndSpecialize(value, buffer);
                                    return;
                                }
                            }
                        }
                        s = s.next;
                    }
                }
                if ((state & 0b10000) != 0 /* is-state_0 putNull(Object, NativeArgumentBuffer, InteropLibrary) */) {
                    PutNullData s = this.putNull_cache;
                    while (s != null) {
                        if (s.interop.accepts(value)) {
                            // Only non-pointer values qualify, then isNull decides.
                            if (!(s.interop.isPointer(value))) {
                                if ((s.interop.isNull(value))) {
                                    putNull(value, buffer, s.interop);
                                    return;
                                }
                            }
                        }
                        s = s.next;
                    }
                }
                if ((state & 0b100) != 0 /* is-state_0 putGeneric0 */) {
                    PutGeneric0Data s = this.putGeneric0_cache;
                    while (s != null) {
                        // The only guard is accepts, so the first entry whose library fits the
                        // receiver serves any value at all.
                        if (s.interop.accepts(value)) {
                            {
                                // The entry itself is passed as the dispatch node, together with
                                // the byte size read from the argument type.
                                Node dispatch_ = s;
                                int size = this.type.size;
                                putGeneric(value, buffer, s.interop, dispatch_, size, INLINED_PUT_GENERIC0_EXCEPTION_);
                                return;
                            }
                        }
                        s = s.next;
                    }
                }
                // No guard: once live, the uncached case serves whatever the cached cases above
                // did not.
                if ((state & 0b1000) != 0 /* is-state_0 putGeneric1 */) {
                    putGeneric1Boundary(state, value, buffer);
                    return;
                }
            }
            // Invalidates compiled code that assumed the current state before executeAndSpecialize
            // updates it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(value, buffer);
        }

        /**
         * Runs the uncached interop dispatch outside compiled code. This node, not a cache entry,
         * is the dispatch node, and the encapsulating node is restored in finally.
         */
        @CompilerDirectives.TruffleBoundary
        private void putGeneric1Boundary(int state, Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            Node thisNode_ = this;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            final Node prev_ = encapsulating_.set(thisNode_);
            try {
                InteropLibrary interop = INTEROP_LIBRARY.getUncached(value);
                Node dispatch_ = this;
                int size = this.type.size;
                putGeneric(value, buffer, interop, dispatch_, size, INLINED_PUT_GENERIC1_EXCEPTION_);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Walks the cases in execute's order and serves the value with the first that applies,
         * adding a cache entry when the chain has room. The putGeneric1 branch at the end always
         * applies, so this method never throws for lack of a case.
         */
        private void executeAndSpecialize(Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            int state = state_0_;
            // The pointer case is considered only while neither generic case is live and the
            // pointer case has not been excluded after a failure.
            if ((state & 0b1100) == 0 /* is-not-state_0 putGeneric0 || putGeneric1 */ && (state & 0b10) == 0 /* is-not-exclude putPointer(Object, NativeArgumentBuffer, InteropLibrary) */) {
                while (true) {
                    int count1_ = 0;
                    // Volatile read of the head so that entries published by other threads are
                    // counted.
                    PutPointerData s = PUT_POINTER_CACHE_UPDATER.getVolatile(this);
                    PutPointerData old_s;
                    old_s = s;
                    while (s != null) {
                        if (s.interop.accepts(value)) {
                            if ((s.interop.isPointer(value))) {
                                break;
                            }
                        }
                        s = s.next;
                        // Counts non-matching entries; three of them block a fourth.
                        count1_++;
                    }
                    if (s == null) {
                        InteropLibrary interop = this.insert(INTEROP_LIBRARY.create(value));
                        // Example: a pointer value that none of two entries accept gets a third
                        // entry, since count1_ is 2; with three entries it falls through to the
                        // null and generic cases.
                        if (interop.isPointer(value) && (count1_ < 3)) {
                            s = this.insert(new PutPointerData(old_s));
                            s.interop = Objects.requireNonNull(s.insert(interop), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Another thread changed the head since it was read; rescan rather
                            // than overwrite its entry.
                            if (!PUT_POINTER_CACHE_UPDATER.compareAndSet(this, old_s, s)) {
                                continue;
                            }
                            state = state | 0b1 /* add-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) */;
                            state_0_ = state;
                        }
                    }
                    if (s != null) {
                        {
                            try {
                                putPointer(value, buffer, s.interop);
                                return;
                            } catch (UnsupportedMessageException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = state_0_;
                                state = state & 0xfffffffe /* remove-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) */;
                                state = state | 0b10 /* add-exclude putPointer(Object, NativeArgumentBuffer, InteropLibrary) */;
                                state_0_ = state;
                                this.putPointer_cache = null;
                                executeAndSpecialize(value, buffer);
                                return;
                            }
                        }
                    }
                    break;
                }
            }
            // The null case is not rebuilt once a generic case has replaced it.
            if ((state & 0b1100) == 0 /* is-not-state_0 putGeneric0 || putGeneric1 */) {
                while (true) {
                    int count1_ = 0;
                    PutNullData s = PUT_NULL_CACHE_UPDATER.getVolatile(this);
                    PutNullData old_s;
                    old_s = s;
                    while (s != null) {
                        if (s.interop.accepts(value)) {
                            if (!(s.interop.isPointer(value))) {
                                if ((s.interop.isNull(value))) {
                                    break;
                                }
                            }
                        }
                        s = s.next;
                        count1_++;
                    }
                    if (s == null) {
                        InteropLibrary interop = this.insert(INTEROP_LIBRARY.create(value));
                        // Creates a null entry only for values that are null and not pointers, and
                        // only while fewer than three entries exist.
                        if (!interop.isPointer(value) && (interop.isNull(value)) && (count1_ < 3)) {
                            s = this.insert(new PutNullData(old_s));
                            s.interop = Objects.requireNonNull(s.insert(interop), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            if (!PUT_NULL_CACHE_UPDATER.compareAndSet(this, old_s, s)) {
                                continue;
                            }
                            state = state | 0b10000 /* add-state_0 putNull(Object, NativeArgumentBuffer, InteropLibrary) */;
                            state_0_ = state;
                        }
                    }
                    if (s != null) {
                        {
                            putNull(value, buffer, s.interop);
                            return;
                        }
                    }
                    break;
                }
            }
            // Values carried from the cached generic search to the putGeneric call.
            Node dispatch_ = null;
            int size = 0;
            InteropLibrary interop = null;
            InlinedBranchProfile exception_ = null;
            // Skipped once the uncached generic case is live, so the chain is never rebuilt.
            if ((state & 0b1000) == 0 /* is-not-state_0 putGeneric1 */) {
                while (true) {
                    int count3_ = 0;
                    PutGeneric0Data s = PUT_GENERIC0_CACHE_UPDATER.getVolatile(this);
                    PutGeneric0Data old_s;
                    old_s = s;
                    while (s != null) {
                        if (s.interop.accepts(value)) {
                            {
                                dispatch_ = s;
                                size = this.type.size;
                            }
                            break;
                        }
                        s = s.next;
                        count3_++;
                    }
                    // Any unaccepted receiver gets a new entry while fewer than three exist, since
                    // this case has no guard besides accepts.
                    if (s == null && count3_ < 3) {
                        s = this.insert(new PutGeneric0Data(old_s));
                        interop = s.insert(INTEROP_LIBRARY.create(value));
                        Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s.interop = interop;
                        {
                            dispatch_ = s;
                            size = this.type.size;
                        }
                        // On a lost race the entry just built is thrown away and the scan repeats.
                        if (!PUT_GENERIC0_CACHE_UPDATER.compareAndSet(this, old_s, s)) {
                            continue;
                        }
                        // Each time an entry is published, the pointer and null caches are dropped
                        // and their bits cleared, because the generic case now covers their
                        // values. Example: state 0b10001 becomes 0b100.
                        this.putPointer_cache = null;
                        this.putNull_cache = null;
                        state = state & 0xffffffee /* remove-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) || putNull(Object, NativeArgumentBuffer, InteropLibrary) */;
                        state = state | 0b100 /* add-state_0 putGeneric0 */;
                        state_0_ = state;
                    }
                    if (s != null) {
                        {
                            exception_ = INLINED_PUT_GENERIC0_EXCEPTION_;
                            putGeneric(value, buffer, s.interop, dispatch_, size, exception_);
                            return;
                        }
                    }
                    break;
                }
            }
            // Reached when the cached generic chain holds three entries and none accepts the
            // value; the uncached library then serves it and every later value.
            Node thisNode_ = null;
            interop = null;
            size = 0;
            exception_ = null;
            InteropLibrary interop1 = null;
            thisNode_ = this;
            {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                final Node prev_ = encapsulating_.set(thisNode_);
                try {
                    interop1 = INTEROP_LIBRARY.getUncached(value);
                    dispatch_ = this;
                    size = this.type.size;
                    exception_ = INLINED_PUT_GENERIC1_EXCEPTION_;
                    this.putPointer_cache = null;
                    this.putNull_cache = null;
                    this.putGeneric0_cache = null;
                    // Example: state 0b10101 masked with 0xffffffea becomes 0, then 0b1000. The
                    // exclude bit 1 and the profile bit 5 survive the mask.
                    state = state & 0xffffffea /* remove-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) || putNull(Object, NativeArgumentBuffer, InteropLibrary) || putGeneric0 */;
                    state = state | 0b1000 /* add-state_0 putGeneric1 */;
                    state_0_ = state;
                    putGeneric(value, buffer, interop1, dispatch_, size, exception_);
                    return;
                } finally {
                    encapsulating_.set(prev_);
                }
            }
        }

        /**
         * Returns a new node with empty state, never null. SerializeArrayNodeGen also uses it to
         * build its fallback node.
         */
        @NeverDefault
        public static SerializePointerNode create(CachedTypeInfo type) {
            return new SerializePointerNodeGen(type);
        }

        /**
         * Chain link for putPointer: an older entry and a library specialized to the receivers it
         * accepts.
         */
        @GeneratedBy(SerializeArgumentNode.SerializePointerNode.class)
        @DenyReplace
        private static final class PutPointerData extends Node implements SpecializationDataNode {

            @Child PutPointerData next;
            @Child InteropLibrary interop;

            PutPointerData(PutPointerData next) {
                this.next = next;
            }

        }
        /**
         * Chain link for putNull, with the same layout as PutPointerData.
         */
        @GeneratedBy(SerializeArgumentNode.SerializePointerNode.class)
        @DenyReplace
        private static final class PutNullData extends Node implements SpecializationDataNode {

            @Child PutNullData next;
            @Child InteropLibrary interop;

            PutNullData(PutNullData next) {
                this.next = next;
            }

        }
        /**
         * Chain link for putGeneric0. Besides next and interop, it owns the state word that holds
         * this entry's putGeneric0 branch profile bit.
         */
        @GeneratedBy(SerializeArgumentNode.SerializePointerNode.class)
        @DenyReplace
        private static final class PutGeneric0Data extends Node implements SpecializationDataNode {

            @Child PutGeneric0Data next;
            /**
             * Bit 0 is the branch profile for putGeneric0 calls made through this entry; it is
             * reached only through the StateField built above.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int putGeneric0_state_0_;
            @Child InteropLibrary interop;

            PutGeneric0Data(PutGeneric0Data next) {
                this.next = next;
            }


            /**
             * Exposes a lookup with access to this class's private members, which the StateField
             * needs to reach putGeneric0_state_0_.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Writes string-typed arguments, choosing among five cases tried in this order. putPointer
     * handles pointers, and putString handles non-pointer strings. putNull handles values that are
     * neither pointers nor strings but are null. putGeneric0 is a cached catch-all chain and
     * putGeneric1 an uncached catch-all. Either generic case replaces the first three for good.
     */
    @GeneratedBy(SerializeArgumentNode.SerializeStringNode.class)
    static final class SerializeStringNodeGen extends SerializeStringNode {

        /**
         * Bit access to the private profile word of a PutGeneric0Data in this class, through its
         * lookup_.
         */
        private static final InlineSupport.StateField PUT_GENERIC0__SERIALIZE_STRING_NODE_PUT_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(PutGeneric0Data.lookup_(), "putGeneric0_state_0_");
        /**
         * Bit access to this node's state_0_, for the profile kept there.
         */
        private static final InlineSupport.StateField STATE_0_SerializeStringNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Updaters giving volatile reads and compare-and-set on the four chain heads, for
         * concurrent specialization.
         */
        static final InlineSupport.ReferenceField<PutPointerData> PUT_POINTER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putPointer_cache", PutPointerData.class);
        static final InlineSupport.ReferenceField<PutStringData> PUT_STRING_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putString_cache", PutStringData.class);
        static final InlineSupport.ReferenceField<PutNullData> PUT_NULL_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putNull_cache", PutNullData.class);
        static final InlineSupport.ReferenceField<PutGeneric0Data> PUT_GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putGeneric0_cache", PutGeneric0Data.class);

        /**
         * Profile for putGeneric0, kept in bit 0 of each chain entry's own state word.
         */
        private static final InlinedBranchProfile INLINED_PUT_GENERIC0_EXCEPTION_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, SerializeStringNodeGen.PUT_GENERIC0__SERIALIZE_STRING_NODE_PUT_GENERIC0_STATE_0_UPDATER.subUpdater(0, 1)));
        /**
         * Profile for putGeneric1, kept in bit 7 of state_0_, above every specialization and
         * exclude bit.
         */
        private static final InlinedBranchProfile INLINED_PUT_GENERIC1_EXCEPTION_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, SerializeStringNodeGen.STATE_0_SerializeStringNode_UPDATER.subUpdater(7, 1)));

        /**
         * Bits: 0b1 putPointer, 0b10 putPointer excluded, 0b100 putGeneric0, 0b1000 putGeneric1,
         * 0b10000 putString, 0b100000 putString excluded, 0b1000000 putNull. Bit 7 belongs to the
         * putGeneric1 profile.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
        @Node.Child @UnsafeAccessedField private PutPointerData putPointer_cache;
        @Node.Child @UnsafeAccessedField private PutStringData putString_cache;
        @Node.Child @UnsafeAccessedField private PutNullData putNull_cache;
        @Node.Child @UnsafeAccessedField private PutGeneric0Data putGeneric0_cache;

        private SerializeStringNodeGen(StringType type) {
            super(type);
        }

        /**
         * Same scheme as the pointer node with a string case added between pointer and null. Each
         * guard negates the ones before it, so a value fits at most one of the first three cases.
         */
        @Override
        @ExplodeLoop
        void execute(Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            int state = state_0_;
            // The mask 0b1011101 covers the five case bits and leaves out the two exclude bits and
            // the profile bit 7.
            if ((state & 0b1011101) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) */) {
                    PutPointerData s = this.putPointer_cache;
                    while (s != null) {
                        if (s.interop.accepts(value)) {
                            if ((s.interop.isPointer(value))) {
                                try {
                                    putPointer(value, buffer, s.interop);
                                    return;
                                } catch (UnsupportedMessageException ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    state = state_0_;
                                    state = state & 0xfffffffe /* remove-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) */;
                                    state = state | 0b10 /* add-exclude putPointer(Object, NativeArgumentBuffer, InteropLibrary) */;
                                    state_0_ = state;
                                    this.putPointer_cache = null;
                                    executeAndSpecialize(value, buffer);
                                    return;
                                }
                            }
                        }
                        s = s.next;
                    }
                }
                // A value that is both a pointer and a string is written as a pointer, since this
                // guard requires isPointer to be false.
                if ((state & 0b10000) != 0 /* is-state_0 putString(Object, NativeArgumentBuffer, InteropLibrary) */) {
                    PutStringData s1 = this.putString_cache;
                    while (s1 != null) {
                        if (s1.interop.accepts(value)) {
                            if (!(s1.interop.isPointer(value))) {
                                if ((s1.interop.isString(value))) {
                                    try {
                                        putString(value, buffer, s1.interop);
                                        return;
                                    } catch (UnsupportedMessageException ex) {
                                        CompilerDirectives.transferToInterpreterAndInvalidate();
                                        state = state_0_;
                                        state = state & 0xffffffef /* remove-state_0 putString(Object, NativeArgumentBuffer, InteropLibrary) */;
                                        state = state | 0b100000 /* add-exclude putString(Object, NativeArgumentBuffer, InteropLibrary) */;
                                        state_0_ = state;
                                        this.putString_cache = null;
                                        executeAndSpecialize(value, buffer);
                                        return;
                                    }
                                }
                            }
                        }
                        s1 = s1.next;
                    }
                }
                if ((state & 0b1000000) != 0 /* is-state_0 putNull(Object, NativeArgumentBuffer, InteropLibrary) */) {
                    PutNullData s2 = this.putNull_cache;
                    while (s2 != null) {
                        if (s2.interop.accepts(value)) {
                            if (!(s2.interop.isPointer(value))) {
                                // Strings are skipped here even if also null, so putString keeps
                                // priority over putNull.
                                if (!(s2.interop.isString(value))) {
                                    if ((s2.interop.isNull(value))) {
                                        putNull(value, buffer, s2.interop);
                                        return;
                                    }
                                }
                            }
                        }
                        s2 = s2.next;
                    }
                }
                if ((state & 0b100) != 0 /* is-state_0 putGeneric0 */) {
                    PutGeneric0Data s3 = this.putGeneric0_cache;
                    while (s3 != null) {
                        // accepts is the whole guard of the cached generic case.
                        if (s3.interop.accepts(value)) {
                            {
                                Node dispatch1_ = s3;
                                int size = this.type.size;
                                putGeneric(value, buffer, s3.interop, dispatch1_, size, INLINED_PUT_GENERIC0_EXCEPTION_);
                                return;
                            }
                        }
                        s3 = s3.next;
                    }
                }
                // Catch-all with no guard.
                if ((state & 0b1000) != 0 /* is-state_0 putGeneric1 */) {
                    putGeneric1Boundary(state, value, buffer);
                    return;
                }
            }
            // Invalidates compiled code before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(value, buffer);
        }

        /**
         * Uncached interop dispatch kept out of compiled code, with this node as the dispatch
         * node.
         */
        @CompilerDirectives.TruffleBoundary
        private void putGeneric1Boundary(int state, Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            Node thisNode_1_ = this;
            EncapsulatingNodeReference encapsulating_1_ = EncapsulatingNodeReference.getCurrent();
            final Node prev_1_ = encapsulating_1_.set(thisNode_1_);
            try {
                InteropLibrary interop1 = INTEROP_LIBRARY.getUncached(value);
                Node dispatch2_ = this;
                int size1 = this.type.size;
                putGeneric(value, buffer, interop1, dispatch2_, size1, INLINED_PUT_GENERIC1_EXCEPTION_);
            } finally {
                encapsulating_1_.set(prev_1_);
            }
        }

        /**
         * Tries pointer, string, null, cached generic and uncached generic in turn, creating cache
         * entries while each chain has fewer than three. The last case always serves the value.
         */
        private void executeAndSpecialize(Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            int state = state_0_;
            // Pointer is considered only while no generic case is live and it has not been
            // excluded.
            if ((state & 0b1100) == 0 /* is-not-state_0 putGeneric0 || putGeneric1 */ && (state & 0b10) == 0 /* is-not-exclude putPointer(Object, NativeArgumentBuffer, InteropLibrary) */) {
                while (true) {
                    int count1_ = 0;
                    PutPointerData s = PUT_POINTER_CACHE_UPDATER.getVolatile(this);
                    PutPointerData old_s;
                    old_s = s;
                    while (s != null) {
                        if (s.interop.accepts(value)) {
                            if ((s.interop.isPointer(value))) {
                                break;
                            }
                        }
                        s = s.next;
                        count1_++;
                    }
                    if (s == null) {
                        InteropLibrary interop = this.insert(INTEROP_LIBRARY.create(value));
                        if (interop.isPointer(value) && (count1_ < 3)) {
                            s = this.insert(new PutPointerData(old_s));
                            s.interop = Objects.requireNonNull(s.insert(interop), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            if (!PUT_POINTER_CACHE_UPDATER.compareAndSet(this, old_s, s)) {
                                continue;
                            }
                            state = state | 0b1 /* add-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) */;
                            state_0_ = state;
                        }
                    }
                    if (s != null) {
                        {
                            try {
                                putPointer(value, buffer, s.interop);
                                return;
                            } catch (UnsupportedMessageException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = state_0_;
                                state = state & 0xfffffffe /* remove-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) */;
                                state = state | 0b10 /* add-exclude putPointer(Object, NativeArgumentBuffer, InteropLibrary) */;
                                state_0_ = state;
                                this.putPointer_cache = null;
                                executeAndSpecialize(value, buffer);
                                return;
                            }
                        }
                    }
                    break;
                }
            }
            // String is considered only while no generic case is live and it has not been excluded
            // by an earlier failure.
            if ((state & 0b1100) == 0 /* is-not-state_0 putGeneric0 || putGeneric1 */ && (state & 0b100000) == 0 /* is-not-exclude putString(Object, NativeArgumentBuffer, InteropLibrary) */) {
                while (true) {
                    int count1_ = 0;
                    PutStringData s1 = PUT_STRING_CACHE_UPDATER.getVolatile(this);
                    PutStringData old_s1;
                    old_s1 = s1;
                    while (s1 != null) {
                        if (s1.interop.accepts(value)) {
                            if (!(s1.interop.isPointer(value))) {
                                if ((s1.interop.isString(value))) {
                                    break;
                                }
                            }
                        }
                        s1 = s1.next;
                        count1_++;
                    }
                    if (s1 == null) {
                        InteropLibrary interop = this.insert(INTEROP_LIBRARY.create(value));
                        // Creates a string entry only for a non-pointer string receiver and only
                        // if the chain has room.
                        if (!interop.isPointer(value) && (interop.isString(value)) && (count1_ < 3)) {
                            s1 = this.insert(new PutStringData(old_s1));
                            s1.interop = Objects.requireNonNull(s1.insert(interop), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            if (!PUT_STRING_CACHE_UPDATER.compareAndSet(this, old_s1, s1)) {
                                continue;
                            }
                            state = state | 0b10000 /* add-state_0 putString(Object, NativeArgumentBuffer, InteropLibrary) */;
                            state_0_ = state;
                        }
                    }
                    if (s1 != null) {
                        {
                            try {
                                putString(value, buffer, s1.interop);
                                return;
                            } catch (UnsupportedMessageException ex1) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = state_0_;
                                state = state & 0xffffffef /* remove-state_0 putString(Object, NativeArgumentBuffer, InteropLibrary) */;
                                state = state | 0b100000 /* add-exclude putString(Object, NativeArgumentBuffer, InteropLibrary) */;
                                state_0_ = state;
                                this.putString_cache = null;
                                executeAndSpecialize(value, buffer);
                                return;
                            }
                        }
                    }
                    break;
                }
            }
            // Null is considered only while no generic case is live.
            if ((state & 0b1100) == 0 /* is-not-state_0 putGeneric0 || putGeneric1 */) {
                while (true) {
                    int count1_ = 0;
                    PutNullData s2 = PUT_NULL_CACHE_UPDATER.getVolatile(this);
                    PutNullData old_s2;
                    old_s2 = s2;
                    while (s2 != null) {
                        if (s2.interop.accepts(value)) {
                            if (!(s2.interop.isPointer(value))) {
                                if (!(s2.interop.isString(value))) {
                                    if ((s2.interop.isNull(value))) {
                                        break;
                                    }
                                }
                            }
                        }
                        s2 = s2.next;
                        count1_++;
                    }
                    if (s2 == null) {
                        InteropLibrary interop = this.insert(INTEROP_LIBRARY.create(value));
                        // Creates a null entry only for values that are neither pointers nor
                        // strings and are null.
                        if (!interop.isPointer(value) && !(interop.isString(value)) && (interop.isNull(value)) && (count1_ < 3)) {
                            s2 = this.insert(new PutNullData(old_s2));
                            s2.interop = Objects.requireNonNull(s2.insert(interop), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            if (!PUT_NULL_CACHE_UPDATER.compareAndSet(this, old_s2, s2)) {
                                continue;
                            }
                            state = state | 0b1000000 /* add-state_0 putNull(Object, NativeArgumentBuffer, InteropLibrary) */;
                            state_0_ = state;
                        }
                    }
                    if (s2 != null) {
                        {
                            putNull(value, buffer, s2.interop);
                            return;
                        }
                    }
                    break;
                }
            }
            Node dispatch1_ = null;
            int size1 = 0;
            InteropLibrary interop = null;
            InlinedBranchProfile exception_ = null;
            // Skipped once the uncached generic case is live.
            if ((state & 0b1000) == 0 /* is-not-state_0 putGeneric1 */) {
                while (true) {
                    int count2_ = 0;
                    PutGeneric0Data s3 = PUT_GENERIC0_CACHE_UPDATER.getVolatile(this);
                    PutGeneric0Data old_s3;
                    old_s3 = s3;
                    while (s3 != null) {
                        if (s3.interop.accepts(value)) {
                            {
                                dispatch1_ = s3;
                                size1 = this.type.size;
                            }
                            break;
                        }
                        s3 = s3.next;
                        count2_++;
                    }
                    // Any unaccepted receiver gets an entry while fewer than three exist.
                    if (s3 == null && count2_ < 3) {
                        s3 = this.insert(new PutGeneric0Data(old_s3));
                        interop = s3.insert(INTEROP_LIBRARY.create(value));
                        Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3.interop = interop;
                        {
                            dispatch1_ = s3;
                            size1 = this.type.size;
                        }
                        if (!PUT_GENERIC0_CACHE_UPDATER.compareAndSet(this, old_s3, s3)) {
                            continue;
                        }
                        // Publishing a generic entry drops the three specific caches. Example:
                        // state 0b1010001 masked with 0xffffffae becomes 0, then 0b100.
                        this.putPointer_cache = null;
                        this.putString_cache = null;
                        this.putNull_cache = null;
                        state = state & 0xffffffae /* remove-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) || putString(Object, NativeArgumentBuffer, InteropLibrary) || putNull(Object, NativeArgumentBuffer, InteropLibrary) */;
                        state = state | 0b100 /* add-state_0 putGeneric0 */;
                        state_0_ = state;
                    }
                    if (s3 != null) {
                        {
                            exception_ = INLINED_PUT_GENERIC0_EXCEPTION_;
                            putGeneric(value, buffer, s3.interop, dispatch1_, size1, exception_);
                            return;
                        }
                    }
                    break;
                }
            }
            // Reached when three generic entries exist and none accepts the value.
            Node thisNode_1_ = null;
            interop = null;
            size1 = 0;
            exception_ = null;
            InteropLibrary interop1 = null;
            thisNode_1_ = this;
            {
                EncapsulatingNodeReference encapsulating_1_ = EncapsulatingNodeReference.getCurrent();
                final Node prev_1_ = encapsulating_1_.set(thisNode_1_);
                try {
                    interop1 = INTEROP_LIBRARY.getUncached(value);
                    dispatch1_ = this;
                    size1 = this.type.size;
                    exception_ = INLINED_PUT_GENERIC1_EXCEPTION_;
                    this.putPointer_cache = null;
                    this.putString_cache = null;
                    this.putNull_cache = null;
                    this.putGeneric0_cache = null;
                    // Example: 0b1010101 masked with 0xffffffaa becomes 0, then 0b1000; the
                    // exclude bits 1 and 5 and profile bit 7 are kept.
                    state = state & 0xffffffaa /* remove-state_0 putPointer(Object, NativeArgumentBuffer, InteropLibrary) || putString(Object, NativeArgumentBuffer, InteropLibrary) || putNull(Object, NativeArgumentBuffer, InteropLibrary) || putGeneric0 */;
                    state = state | 0b1000 /* add-state_0 putGeneric1 */;
                    state_0_ = state;
                    putGeneric(value, buffer, interop1, dispatch1_, size1, exception_);
                    return;
                } finally {
                    encapsulating_1_.set(prev_1_);
                }
            }
        }

        /**
         * Returns a new node with empty state, never null.
         */
        @NeverDefault
        public static SerializeStringNode create(StringType type) {
            return new SerializeStringNodeGen(type);
        }

        /**
         * Chain link for putPointer in the string node: older entry plus a receiver-specialized
         * library.
         */
        @GeneratedBy(SerializeArgumentNode.SerializeStringNode.class)
        @DenyReplace
        private static final class PutPointerData extends Node implements SpecializationDataNode {

            @Child PutPointerData next;
            @Child InteropLibrary interop;

            PutPointerData(PutPointerData next) {
                this.next = next;
            }

        }
        /**
         * Chain link for putString, laid out like the other links.
         */
        @GeneratedBy(SerializeArgumentNode.SerializeStringNode.class)
        @DenyReplace
        private static final class PutStringData extends Node implements SpecializationDataNode {

            @Child PutStringData next;
            @Child InteropLibrary interop;

            PutStringData(PutStringData next) {
                this.next = next;
            }

        }
        /**
         * Chain link for putNull, laid out like the other links.
         */
        @GeneratedBy(SerializeArgumentNode.SerializeStringNode.class)
        @DenyReplace
        private static final class PutNullData extends Node implements SpecializationDataNode {

            @Child PutNullData next;
            @Child InteropLibrary interop;

            PutNullData(PutNullData next) {
                this.next = next;
            }

        }
        /**
         * Chain link for putGeneric0, also owning the state word for its branch profile bit.
         */
        @GeneratedBy(SerializeArgumentNode.SerializeStringNode.class)
        @DenyReplace
        private static final class PutGeneric0Data extends Node implements SpecializationDataNode {

            @Child PutGeneric0Data next;
            /**
             * Bit 0 is the putGeneric0 profile bit for calls through this entry.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int putGeneric0_state_0_;
            @Child InteropLibrary interop;

            PutGeneric0Data(PutGeneric0Data next) {
                this.next = next;
            }


            /**
             * Lookup with private access, needed by the StateField for putGeneric0_state_0_.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Writes nullable-typed arguments through putObject, with no guard beyond library acceptance.
     * Up to three receiver-specialized libraries are cached (bit 0b1). After that it moves
     * permanently to one uncached library (bit 0b10).
     */
    @GeneratedBy(SerializeArgumentNode.SerializeNullableNode.class)
    static final class SerializeNullableNodeGen extends SerializeNullableNode {

        /**
         * Volatile read and compare-and-set access to putObject0_cache, so concurrent
         * specialization does not lose entries.
         */
        static final InlineSupport.ReferenceField<PutObject0Data> PUT_OBJECT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "putObject0_cache", PutObject0Data.class);

        /**
         * Bit 0b1 means the cached chain is live and 0b10 means the uncached library is live; zero
         * means nothing seen yet.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @UnsafeAccessedField private PutObject0Data putObject0_cache;

        private SerializeNullableNodeGen(NullableType type) {
            super(type);
        }

        /**
         * Uses the first cached library that accepts the value, otherwise the uncached library if
         * live, otherwise specializes.
         */
        @Override
        @ExplodeLoop
        void execute(Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 putObject0 */) {
                    PutObject0Data s = this.putObject0_cache;
                    while (s != null) {
                        // accepts is the entire guard, so any receiver kind the chain knows is
                        // written directly.
                        if (s.interop.accepts(value)) {
                            putObject(value, buffer, s.interop);
                            return;
                        }
                        s = s.next;
                    }
                }
                // No guard: once live, it serves every value the chain did not accept.
                if ((state & 0b10) != 0 /* is-state_0 putObject1 */) {
                    putObject1Boundary(state, value, buffer);
                    return;
                }
            }
            // Invalidates compiled code before the state or chain changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(value, buffer);
        }

        /**
         * Uncached dispatch outside compiled code, with this node set as the encapsulating node
         * until finally restores the previous one.
         */
        @CompilerDirectives.TruffleBoundary
        private void putObject1Boundary(int state, Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            Node thisNode_ = this;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            final Node prev_ = encapsulating_.set(thisNode_);
            try {
                InteropLibrary interop = INTEROP_LIBRARY.getUncached(value);
                putObject(value, buffer, interop);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Adds a chain entry while fewer than three exist and none accepts the value. Otherwise it
         * switches to the uncached library, so every value is served and no unsupported case
         * arises here.
         */
        private void executeAndSpecialize(Object value, NativeArgumentBuffer buffer) {
            int state = state_0_;
            if ((state & 0b10) == 0 /* is-not-state_0 putObject1 */) {
                while (true) {
                    int count0_ = 0;
                    PutObject0Data s = PUT_OBJECT0_CACHE_UPDATER.getVolatile(this);
                    PutObject0Data old_s;
                    old_s = s;
                    while (s != null) {
                        if (s.interop.accepts(value)) {
                            break;
                        }
                        s = s.next;
                        count0_++;
                    }
                    // Example: with three entries that all reject the value, count0_ is 3 and no
                    // entry is added, so control reaches the uncached switch below.
                    if (s == null && count0_ < 3) {
                        s = this.insert(new PutObject0Data(old_s));
                        InteropLibrary interop = s.insert(INTEROP_LIBRARY.create(value));
                        Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s.interop = interop;
                        // Lost race: drop the built entry and rescan from the new head.
                        if (!PUT_OBJECT0_CACHE_UPDATER.compareAndSet(this, old_s, s)) {
                            continue;
                        }
                        state = state | 0b1 /* add-state_0 putObject0 */;
                        state_0_ = state;
                    }
                    if (s != null) {
                        {
                            putObject(value, buffer, s.interop);
                            return;
                        }
                    }
                    break;
                }
            }
            // Reached once the uncached case is live or the chain is full without a match.
            InteropLibrary interop1 = null;
            Node thisNode_ = null;
            interop1 = null;
            thisNode_ = this;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            final Node prev_ = encapsulating_.set(thisNode_);
            try {
                interop1 = INTEROP_LIBRARY.getUncached(value);
                // The chain is dropped because the uncached library covers it. Example: state 0b1
                // becomes 0b10.
                this.putObject0_cache = null;
                state = state & 0xfffffffe /* remove-state_0 putObject0 */;
                state = state | 0b10 /* add-state_0 putObject1 */;
                state_0_ = state;
                putObject(value, buffer, interop1);
                return;
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Returns a new node with empty state, never null.
         */
        @NeverDefault
        public static SerializeNullableNode create(NullableType type) {
            return new SerializeNullableNodeGen(type);
        }

        /**
         * Chain link: an older entry and a library specialized to the receivers it accepts.
         */
        @GeneratedBy(SerializeArgumentNode.SerializeNullableNode.class)
        @DenyReplace
        private static final class PutObject0Data extends Node implements SpecializationDataNode {

            @Child PutObject0Data next;
            @Child InteropLibrary interop;

            PutObject0Data(PutObject0Data next) {
                this.next = next;
            }

        }
    }

    /**
     * Writes array-typed arguments, choosing among three cases in this order. doHostObject handles
     * a host object whose unwrapped value has a type tag, and doArray handles a value that has a
     * tag itself. doInteropObject handles anything else through a SerializePointerNode built for
     * the same type. Tags come from the getTypeTag node of the superclass; a null tag means the
     * value does not qualify.
     */
    @GeneratedBy(SerializeArgumentNode.SerializeArrayNode.class)
    static final class SerializeArrayNodeGen extends SerializeArrayNode {

        /**
         * Bits: 0b1 doHostObject, 0b10 doArray, 0b100 doInteropObject. They are only added, never
         * removed.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Pointer serializer used by the fallback; stays null until the fallback case is first
         * specialized.
         */
        @Node.Child private SerializePointerNode fallbackSerialize;

        private SerializeArrayNodeGen(ArrayType type) {
            super(type);
        }

        /**
         * Guard of the fallback case. It refuses a value that a case not yet live would take, so
         * that value goes through executeAndSpecialize and turns that case on rather than being
         * written as a plain interop object.
         */
        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int state, Object value, NativeArgumentBuffer buffer) {
            if ((state & 0b1) == 0 /* is-not-state_0 doHostObject(Object, NativeArgumentBuffer, Object, TypeTag) */ && isHostObject(value) && getTypeTag.execute(asHostObject(value)) != null) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not-state_0 doArray(Object, NativeArgumentBuffer, TypeTag) */ && getTypeTag.execute(value) != null) {
                return false;
            }
            return true;
        }

        /**
         * Tries the live cases in order; guards are checked again on each call because the tag
         * depends on the value's runtime class.
         */
        @Override
        void execute(Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                // The host-object case needs both a host object and a non-null tag for the object
                // it wraps; a host object wrapping something untagged falls on to the next cases.
                if ((state & 0b1) != 0 /* is-state_0 doHostObject(Object, NativeArgumentBuffer, Object, TypeTag) */ && isHostObject(value)) {
                    {
                        Object hostArray = asHostObject(value);
                        TypeTag tag = getTypeTag.execute(hostArray);
                        if (tag != null) {
                            doHostObject(value, buffer, hostArray, tag);
                            return;
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0 doArray(Object, NativeArgumentBuffer, TypeTag) */) {
                    {
                        TypeTag tag1 = getTypeTag.execute(value);
                        if (tag1 != null) {
                            doArray(value, buffer, tag1);
                            return;
                        }
                    }
                }
                // The field is read once and checked for null, since it is published only when the
                // fallback is first specialized.
                if ((state & 0b100) != 0 /* is-state_0 doInteropObject(Object, NativeArgumentBuffer, SerializePointerNode) */) {
                    {
                        SerializePointerNode fallback1 = this.fallbackSerialize;
                        if (fallback1 != null && fallbackGuard_(state, value, buffer)) {
                            doInteropObject(value, buffer, fallback1);
                            return;
                        }
                    }
                }
            }
            // Invalidates compiled code before a new bit is set.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(value, buffer);
        }

        /**
         * Picks the first case that applies and sets its bit. The fallback is unconditional, so
         * this method always serves the value.
         */
        private void executeAndSpecialize(Object value, NativeArgumentBuffer buffer) throws UnsupportedTypeException {
            int state = state_0_;
            Object hostArray = null;
            TypeTag hostArrayTag = null;
            TypeTag arrayTag = null;
            SerializePointerNode fallback;
            // Host objects are unwrapped first, so a wrapped array is tagged by its contents
            // rather than treated as an opaque interop object.
            if (isHostObject(value)) {
                hostArray = asHostObject(value);
                hostArrayTag = getTypeTag.execute(hostArray);
                if (hostArrayTag != null) {
                    state = state | 0b1 /* add-state_0 doHostObject(Object, NativeArgumentBuffer, Object, TypeTag) */;
                    state_0_ = state;
                    doHostObject(value, buffer, hostArray, hostArrayTag);
                    return;
                }
            }
            // Also reached for a host object whose unwrapped value has no tag; the wrapper itself
            // is then tested.
            arrayTag = getTypeTag.execute(value);
            if (arrayTag != null) {
                state = state | 0b10 /* add-state_0 doArray(Object, NativeArgumentBuffer, TypeTag) */;
                state_0_ = state;
                doArray(value, buffer, arrayTag);
                return;
            }
            // A fresh pointer serializer of this node's type is created and adopted each time this
            // line runs.
            fallback = this.insert(SerializePointerNodeGen.create(this.type));
            Objects.requireNonNull(fallback, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the node's construction before its publication, so a thread reading
            // fallbackSerialize sees a complete node.
            VarHandle.storeStoreFence();
            fallbackSerialize = fallback;
            // The bit is set after the field, so execute never sees the bit with a null fallback
            // except through its null check.
            state = state | 0b100 /* add-state_0 doInteropObject(Object, NativeArgumentBuffer, SerializePointerNode) */;
            state_0_ = state;
            doInteropObject(value, buffer, fallback);
            return;
        }

        /**
         * Returns a new node with empty state, never null.
         */
        @NeverDefault
        public static SerializeArrayNode create(ArrayType type) {
            return new SerializeArrayNodeGen(type);
        }
    }

    /**
     * Returns the TypeTag for boolean[] or byte[] values through doBooleanArray or doByteArray,
     * and routes any other value to doOther. Each case is turned on by its own bit the first time
     * a value of that class is seen.
     */
    @GeneratedBy(SerializeArgumentNode.GetByteArrayTagNode.class)
    static final class GetByteArrayTagNodeGen extends GetByteArrayTagNode {

        /**
         * Bits: 0b1 boolean[] seen, 0b10 byte[] seen, 0b100 other values seen; only ever added.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GetByteArrayTagNodeGen() {
        }

        /**
         * Fallback guard: refuses boolean[] or byte[] while their own case is not yet live, so
         * such a value specializes that case instead of going to doOther.
         */
        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int state, Object value) {
            if ((state & 0b1) == 0 /* is-not-state_0 doBooleanArray(boolean[]) */ && value instanceof boolean[]) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not-state_0 doByteArray(byte[]) */ && value instanceof byte[]) {
                return false;
            }
            return true;
        }

        /**
         * Checks the live cases with instanceof. A value whose class has no live case specializes
         * once and then takes the fast path.
         */
        @Override
        TypeTag execute(Object value) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doBooleanArray(boolean[]) */ && value instanceof boolean[] booleanArray) {
                    return doBooleanArray(booleanArray);
                }
                if ((state & 0b10) != 0 /* is-state_0 doByteArray(byte[]) */ && value instanceof byte[] byteArray) {
                    return doByteArray(byteArray);
                }
                if ((state & 0b100) != 0 /* is-state_0 doOther(Object) */ && fallbackGuard_(state, value)) {
                    return doOther(value);
                }
            }
            // Invalidates compiled code before a new bit is set.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Tests the value's class and adds the matching bit without removing any. Example: a
         * boolean[] then a byte[] leave state 0b11; a later String adds 0b100, giving 0b111.
         */
        private TypeTag executeAndSpecialize(Object value) {
            int state = state_0_;
            if (value instanceof boolean[] booleanArray) {
                state = state | 0b1 /* add-state_0 doBooleanArray(boolean[]) */;
                state_0_ = state;
                return doBooleanArray(booleanArray);
            }
            if (value instanceof byte[] byteArray) {
                state = state | 0b10 /* add-state_0 doByteArray(byte[]) */;
                state_0_ = state;
                return doByteArray(byteArray);
            }
            state = state | 0b100 /* add-state_0 doOther(Object) */;
            state_0_ = state;
            return doOther(value);
        }

        /**
         * Returns a new node with empty state, never null.
         */
        @NeverDefault
        public static GetByteArrayTagNode create() {
            return new GetByteArrayTagNodeGen();
        }
    }

    /**
     * Same scheme for short[] and char[]: each gets its own handler and bit, and any other value
     * goes to doOther.
     */
    @GeneratedBy(SerializeArgumentNode.GetShortArrayTagNode.class)
    static final class GetShortArrayTagNodeGen extends GetShortArrayTagNode {

        /**
         * Bits: 0b1 short[], 0b10 char[], 0b100 other values; only ever added.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GetShortArrayTagNodeGen() {
        }

        /**
         * Refuses short[] and char[] while their cases are not yet live, so they are specialized
         * rather than sent to doOther.
         */
        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int state, Object value) {
            if ((state & 0b1) == 0 /* is-not-state_0 doShortArray(short[]) */ && value instanceof short[]) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not-state_0 doCharArray(char[]) */ && value instanceof char[]) {
                return false;
            }
            return true;
        }

        /**
         * Fast path over the live cases, in the order short[], char[], other.
         */
        @Override
        TypeTag execute(Object value) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doShortArray(short[]) */ && value instanceof short[] shortArray) {
                    return doShortArray(shortArray);
                }
                if ((state & 0b10) != 0 /* is-state_0 doCharArray(char[]) */ && value instanceof char[] charArray) {
                    return doCharArray(charArray);
                }
                if ((state & 0b100) != 0 /* is-state_0 doOther(Object) */ && fallbackGuard_(state, value)) {
                    return doOther(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Adds the bit for the value's class. Example: a char[] first sets 0b10, and a short[]
         * later makes it 0b11.
         */
        private TypeTag executeAndSpecialize(Object value) {
            int state = state_0_;
            if (value instanceof short[] shortArray) {
                state = state | 0b1 /* add-state_0 doShortArray(short[]) */;
                state_0_ = state;
                return doShortArray(shortArray);
            }
            if (value instanceof char[] charArray) {
                state = state | 0b10 /* add-state_0 doCharArray(char[]) */;
                state_0_ = state;
                return doCharArray(charArray);
            }
            state = state | 0b100 /* add-state_0 doOther(Object) */;
            state_0_ = state;
            return doOther(value);
        }

        /**
         * Returns a new node with empty state, never null.
         */
        @NeverDefault
        public static GetShortArrayTagNode create() {
            return new GetShortArrayTagNodeGen();
        }
    }

    /**
     * Returns the TypeTag for int[] through doIntArray and routes any other value to doOther, each
     * case turned on by its own bit.
     */
    @GeneratedBy(SerializeArgumentNode.GetIntArrayTagNode.class)
    static final class GetIntArrayTagNodeGen extends GetIntArrayTagNode {

        /**
         * Bits: 0b1 int[] seen, 0b10 other values seen.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GetIntArrayTagNodeGen() {
        }

        /**
         * Refuses an int[] while the int[] case is not yet live, so it specializes instead of
         * reaching doOther.
         */
        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int state, Object value) {
            if ((state & 0b1) == 0 /* is-not-state_0 doIntArray(int[]) */ && value instanceof int[]) {
                return false;
            }
            return true;
        }

        /**
         * Fast path over the two live cases.
         */
        @Override
        TypeTag execute(Object value) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doIntArray(int[]) */ && value instanceof int[] intArray) {
                    return doIntArray(intArray);
                }
                if ((state & 0b10) != 0 /* is-state_0 doOther(Object) */ && fallbackGuard_(state, value)) {
                    return doOther(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Example: a long[] first sets 0b10; a later int[] fails the fallback guard because bit
         * 0b1 is unset, specializes here and makes the state 0b11.
         */
        private TypeTag executeAndSpecialize(Object value) {
            int state = state_0_;
            if (value instanceof int[] intArray) {
                state = state | 0b1 /* add-state_0 doIntArray(int[]) */;
                state_0_ = state;
                return doIntArray(intArray);
            }
            state = state | 0b10 /* add-state_0 doOther(Object) */;
            state_0_ = state;
            return doOther(value);
        }

        /**
         * Returns a new node with empty state, never null.
         */
        @NeverDefault
        public static GetIntArrayTagNode create() {
            return new GetIntArrayTagNodeGen();
        }
    }

    /**
     * Returns the TypeTag for long[] through doLongArray and routes any other value to doOther.
     */
    @GeneratedBy(SerializeArgumentNode.GetLongArrayTagNode.class)
    static final class GetLongArrayTagNodeGen extends GetLongArrayTagNode {

        /**
         * Bits: 0b1 long[] seen, 0b10 other values seen.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GetLongArrayTagNodeGen() {
        }

        /**
         * Refuses a long[] until its own case is live, so doOther never receives one.
         */
        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int state, Object value) {
            if ((state & 0b1) == 0 /* is-not-state_0 doLongArray(long[]) */ && value instanceof long[]) {
                return false;
            }
            return true;
        }

        /**
         * Fast path over the two live cases.
         */
        @Override
        TypeTag execute(Object value) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doLongArray(long[]) */ && value instanceof long[] longArray) {
                    return doLongArray(longArray);
                }
                if ((state & 0b10) != 0 /* is-state_0 doOther(Object) */ && fallbackGuard_(state, value)) {
                    return doOther(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Sets the bit matching the value's class; bits are never cleared.
         */
        private TypeTag executeAndSpecialize(Object value) {
            int state = state_0_;
            if (value instanceof long[] longArray) {
                state = state | 0b1 /* add-state_0 doLongArray(long[]) */;
                state_0_ = state;
                return doLongArray(longArray);
            }
            state = state | 0b10 /* add-state_0 doOther(Object) */;
            state_0_ = state;
            return doOther(value);
        }

        /**
         * Returns a new node with empty state, never null.
         */
        @NeverDefault
        public static GetLongArrayTagNode create() {
            return new GetLongArrayTagNodeGen();
        }
    }

    /**
     * Returns the TypeTag for float[] through doFloatArray and routes any other value to doOther.
     */
    @GeneratedBy(SerializeArgumentNode.GetFloatArrayTagNode.class)
    static final class GetFloatArrayTagNodeGen extends GetFloatArrayTagNode {

        /**
         * Bits: 0b1 float[] seen, 0b10 other values seen.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GetFloatArrayTagNodeGen() {
        }

        /**
         * Refuses a float[] until its own case is live, so doOther never receives one.
         */
        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int state, Object value) {
            if ((state & 0b1) == 0 /* is-not-state_0 doFloatArray(float[]) */ && value instanceof float[]) {
                return false;
            }
            return true;
        }

        /**
         * Fast path over the two live cases.
         */
        @Override
        TypeTag execute(Object value) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doFloatArray(float[]) */ && value instanceof float[] floatArray) {
                    return doFloatArray(floatArray);
                }
                if ((state & 0b10) != 0 /* is-state_0 doOther(Object) */ && fallbackGuard_(state, value)) {
                    return doOther(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Sets the bit matching the value's class; bits are never cleared.
         */
        private TypeTag executeAndSpecialize(Object value) {
            int state = state_0_;
            if (value instanceof float[] floatArray) {
                state = state | 0b1 /* add-state_0 doFloatArray(float[]) */;
                state_0_ = state;
                return doFloatArray(floatArray);
            }
            state = state | 0b10 /* add-state_0 doOther(Object) */;
            state_0_ = state;
            return doOther(value);
        }

        /**
         * Returns a new node with empty state, never null.
         */
        @NeverDefault
        public static GetFloatArrayTagNode create() {
            return new GetFloatArrayTagNodeGen();
        }
    }

    /**
     * Returns the TypeTag for double[] through doDoubleArray and routes any other value to
     * doOther.
     */
    @GeneratedBy(SerializeArgumentNode.GetDoubleArrayTagNode.class)
    static final class GetDoubleArrayTagNodeGen extends GetDoubleArrayTagNode {

        /**
         * Bits: 0b1 double[] seen, 0b10 other values seen.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GetDoubleArrayTagNodeGen() {
        }

        /**
         * Refuses a double[] until its own case is live, so doOther never receives one.
         */
        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int state, Object value) {
            if ((state & 0b1) == 0 /* is-not-state_0 doDoubleArray(double[]) */ && value instanceof double[]) {
                return false;
            }
            return true;
        }

        /**
         * Fast path over the two live cases.
         */
        @Override
        TypeTag execute(Object value) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-state_0 doDoubleArray(double[]) */ && value instanceof double[] doubleArray) {
                    return doDoubleArray(doubleArray);
                }
                if ((state & 0b10) != 0 /* is-state_0 doOther(Object) */ && fallbackGuard_(state, value)) {
                    return doOther(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Sets the bit matching the value's class; bits are never cleared.
         */
        private TypeTag executeAndSpecialize(Object value) {
            int state = state_0_;
            if (value instanceof double[] doubleArray) {
                state = state | 0b1 /* add-state_0 doDoubleArray(double[]) */;
                state_0_ = state;
                return doDoubleArray(doubleArray);
            }
            state = state | 0b10 /* add-state_0 doOther(Object) */;
            state_0_ = state;
            return doOther(value);
        }

        /**
         * Returns a new node with empty state, never null.
         */
        @NeverDefault
        public static GetDoubleArrayTagNode create() {
            return new GetDoubleArrayTagNodeGen();
        }
    }
}
