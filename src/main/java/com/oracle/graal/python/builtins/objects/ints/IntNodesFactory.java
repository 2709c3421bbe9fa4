/*
 * Dispatches four integer operations (sign, bit count, conversion to bytes, conversion from bytes)
 * over the runtime's integer representations: a boxed Integer, a boxed Long or a PInt. Each node
 * starts with a state of zero. A call the current state cannot handle drops to the interpreter,
 * picks a case by the value's type, sets that case's bit and runs it, so later calls go straight
 * to a case already seen. The two byte-array nodes also keep a short compilation-final list of
 * lengths that each get their own case. Those two nodes can live as fields inside a caller node
 * instead of as separate child nodes.
 */
package com.oracle.graal.python.builtins.objects.ints;

import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.builtins.objects.ints.IntNodes.PyLongAsByteArray;
import com.oracle.graal.python.builtins.objects.ints.IntNodes.PyLongFromByteArray;
import com.oracle.graal.python.builtins.objects.ints.IntNodes.PyLongNumBits;
import com.oracle.graal.python.builtins.objects.ints.IntNodes.PyLongSign;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder of the node classes; each nested class has a private constructor and is obtained through
 * its static factory methods.
 */
@GeneratedBy(IntNodes.class)
public final class IntNodesFactory {
    /**
     * Sign node that accepts Integer, Long and PInt and routes each to the matching static
     * PyLongSign helper.
     */
    @GeneratedBy(IntNodes.PyLongSign.class)
    public static final class PyLongSignNodeGen extends PyLongSign {

        /**
         * One shared instance serves every uncached caller because it holds no state.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0x1 marks the Integer case as seen, 0x2 Long and 0x4 PInt; bits are only ever added,
         * never cleared.
         */
        @CompilationFinal private int state;

        private PyLongSignNodeGen() {
        }

        @Override
        public int execute(Object value) {
            // A single read of the field keeps every test in this call consistent, even if another
            // call sets a bit meanwhile.
            int state = this.state;
            if (state != 0) {
                if ((state & 0x1) != 0 && value instanceof Integer) {
                    int value_int = (int) value;
                    return PyLongSign.doInt(value_int);
                }
                if ((state & 0x2) != 0 && value instanceof Long) {
                    long value_long = (long) value;
                    return PyLongSign.doLong(value_long);
                }
                if ((state & 0x4) != 0 && value instanceof PInt) {
                    PInt value_pInt = (PInt) value;
                    return PyLongSign.doPInt(value_pInt);
                }
            }
            // The state is about to change, so compiled code built on the old state is dropped
            // before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Slow path: tests the types in the order Integer, Long, PInt and adds the bit of the
         * first match. For example, after an Integer and then a PInt the state is 0x1 | 0x4 = 5; a
         * later Long comes here again and raises it to 7.
         */
        private int executeAndSpecialize(Object value) {
            int state = this.state;
            if (value instanceof Integer) {
                int value_int = (int) value;
                state = state | 0x1;
                this.state = state;
                return PyLongSign.doInt(value_int);
            }
            if (value instanceof Long) {
                long value_long = (long) value;
                state = state | 0x2;
                this.state = state;
                return PyLongSign.doLong(value_long);
            }
            if (value instanceof PInt) {
                PInt value_pInt = (PInt) value;
                state = state | 0x4;
                this.state = state;
                return PyLongSign.doPInt(value_pInt);
            }
            // Any other value, including null since instanceof fails on null, has no case and is
            // reported with the value that was passed.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        /**
         * Creating the exception is kept behind a boundary so the compiled uncached path does not
         * include it.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node,
                        Object value) {
            return new UnsupportedSpecializationException(node, null, value);
        }

        @NeverDefault
        public static PyLongSign create() {
            return new PyLongSignNodeGen();
        }

        @NeverDefault
        public static PyLongSign getUncached() {
            return UNCACHED;
        }

        /**
         * Keeps no state, so it cannot be adopted or replaced; each call repeats all three type
         * tests in the same order as the slow path.
         */
        @GeneratedBy(PyLongSign.class)
        @DenyReplace
        private static final class Uncached extends PyLongSign implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public int execute(Object value) {
                if (value instanceof Integer) {
                    int value_int = (int) value;
                    return PyLongSign.doInt(value_int);
                }
                if (value instanceof Long) {
                    long value_long = (long) value;
                    return PyLongSign.doLong(value_long);
                }
                if (value instanceof PInt) {
                    PInt value_pInt = (PInt) value;
                    return PyLongSign.doPInt(value_pInt);
                }
                throw newUnsupportedSpecializationException(this, value);
            }
        }
    }

    /**
     * Bit count node with the same three type cases and state bits as the sign node, but only the
     * cached form, created through create().
     */
    @GeneratedBy(PyLongNumBits.class)
    public static final class PyLongNumBitsNodeGen extends PyLongNumBits {

        @CompilationFinal private int state;

        private PyLongNumBitsNodeGen() {
        }

        @Override
        public int execute(Object value) {
            int state = this.state;
            if (state != 0) {
                if ((state & 0x1) != 0 && value instanceof Integer) {
                    int value_int = (int) value;
                    return PyLongNumBits.doInt(value_int);
                }
                if ((state & 0x2) != 0 && value instanceof Long) {
                    long value_long = (long) value;
                    return PyLongNumBits.doLong(value_long);
                }
                if ((state & 0x4) != 0 && value instanceof PInt) {
                    PInt value_pInt = (PInt) value;
                    return PyLongNumBits.doPInt(value_pInt);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private int executeAndSpecialize(Object value) {
            int state = this.state;
            if (value instanceof Integer) {
                int value_int = (int) value;
                state = state | 0x1;
                this.state = state;
                return PyLongNumBits.doInt(value_int);
            }
            if (value instanceof Long) {
                long value_long = (long) value;
                state = state | 0x2;
                this.state = state;
                return PyLongNumBits.doLong(value_long);
            }
            if (value instanceof PInt) {
                PInt value_pInt = (PInt) value;
                state = state | 0x4;
                this.state = state;
                return PyLongNumBits.doPInt(value_pInt);
            }
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @NeverDefault
        public static PyLongNumBits create() {
            return new PyLongNumBitsNodeGen();
        }
    }

    /**
     * Converts a Long or PInt to a byte array of length n in the requested byte order, either as a
     * separate node or inlined into a caller.
     */
    @GeneratedBy(PyLongAsByteArray.class)
    public static final class PyLongAsByteArrayNodeGen extends PyLongAsByteArray {

        /**
         * Gives field-level access to state so that part of it can be handed to the inlined raise
         * node.
         */
        private static final StateField STATE_UPDATER = StateField.create(lookup(), "state");
        /**
         * Lets the slow path read the cache list with volatile semantics and replace its head with
         * compare-and-set.
         */
        static final ReferenceField<PrimitiveData> PRIMITIVE_CACHE_UPDATER = ReferenceField.create(lookup(),
                        "primitiveCache", PrimitiveData.class);
        /**
         * The lazy raise node keeps its own flag in state bit 3 (sub-updater starting at bit 3,
         * one bit wide) and its node in raiseNodeChild, both on this instance, which is why calls
         * pass this as the inlining target.
         */
        private static final Lazy INLINED_RAISE_NODE = LazyNodeGen.inline(InlineTarget.create(
                        Lazy.class,
                        STATE_UPDATER.subUpdater(3, 1),
                        ReferenceField.create(lookup(), "raiseNodeChild", Node.class)));

        /**
         * Holds the node created on demand by the lazy raise node; accessed only through the field
         * handle above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNodeChild;

        /**
         * Bit 0b1 is the cached-length Long case, 0b10 the general Long case, 0b100 the PInt case,
         * and bit 3 belongs to the raise node.
         */
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
        /**
         * Head of a list of at most four cached lengths; new entries are pushed at the front.
         */
        @CompilationFinal @InlineSupport.UnsafeAccessedField private PrimitiveData primitiveCache;

        private PyLongAsByteArrayNodeGen() {
        }

        /**
         * The inliningTarget parameter is only forwarded to the slow path; this node's own fields
         * carry all state here.
         */
        @Override
        @ExplodeLoop
        public byte[] execute(Node inliningTarget, Object value, int n, boolean littleEndian) {
            int state = this.state;
            if ((state & 0b111) != 0) {
                // Either Long bit is enough to enter the Long branch; which helper runs is decided
                // below.
                if ((state & 0b11) != 0 && value instanceof Long) {
                    long value_long = (long) value;
                    if ((state & 0b1) != 0 /* is-active doPrimitive(long, int, boolean, int) */) {
                        PrimitiveData s = primitiveCache;
                        // The list is compilation-final and holds at most four entries, so the
                        // loop can be unrolled; the first entry whose length equals n wins.
                        while (s != null) {
                            if ((n == s.cachedDataLen)) {
                                return PyLongAsByteArray.doPrimitive(value_long, n, littleEndian, s.cachedDataLen);
                            }
                            s = s.next;
                        }
                    }
                    // Reached when no cached length matched n; if the general Long case has not
                    // been enabled yet, control falls to the slow path.
                    if ((state & 0b10) != 0 /* is-active doArbitraryBytesLong(Node, long, int, boolean, Lazy) */) {
                        return PyLongAsByteArray.doArbitraryBytesLong(this, value_long, n, littleEndian, INLINED_RAISE_NODE);
                    }
                }
                if ((state & 0b100) != 0 && value instanceof PInt) {
                    PInt value_pInt = (PInt) value;
                    return PyLongAsByteArray.doPInt(this, value_pInt, n, littleEndian, INLINED_RAISE_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value, n, littleEndian);
        }

        /**
         * Slow path for a Long: reuse an entry whose length equals n, else add one if allowed,
         * else use the general Long case. A PInt always takes the PInt case.
         */
        private byte[] executeAndSpecialize(Node inliningTarget, Object value, int n, boolean littleEndian) {
            int state = this.state;
            if (value instanceof Long) {
                long value_long = (long) value;
                PrimitiveData s;
                // Repeats the scan whenever the compare-and-set loses a race, so an entry pushed
                // meanwhile by another call is found instead of duplicated.
                for (;;) {
                    int cache1Length = 0;
                    s = PRIMITIVE_CACHE_UPDATER.getVolatile(this);
                    PrimitiveData currentHead = s;
                    // cache1Length counts entries skipped; when the scan ends without a match it
                    // equals the list size.
                    while (s != null && (n != s.cachedDataLen)) {
                        cache1Length++;
                        s = s.next;
                    }
                    if (s != null) {
                        break;
                    }
                    // A new entry is added only when asWellSizedData returns n unchanged and fewer
                    // than four entries exist. For example, with entries for two lengths and an
                    // unmatched n, cache1Length is 2 and an entry is pushed; with four entries the
                    // count is 4 and the general Long case is used.
                    int extraNForPrimitive = PyLongAsByteArray.asWellSizedData(n);
                    if (n == extraNForPrimitive && (cache1Length < 4)) {
                        s = new PrimitiveData(currentHead);
                        s.cachedDataLen = extraNForPrimitive;
                        // Fails if the head changed after it was read; the loop then rescans from
                        // the new head.
                        if (!PRIMITIVE_CACHE_UPDATER.compareAndSet(this, currentHead, s)) {
                            continue;
                        }
                        // The bit is set only after the entry is published, so the fast path never
                        // sees the bit with an empty list.
                        this.state = state = state | 0b1;
                    }
                    break;
                }
                // s is non-null when a matching entry was found or just added; otherwise no entry
                // applies to n.
                if (s != null) {
                    return PyLongAsByteArray.doPrimitive(value_long, n, littleEndian, s.cachedDataLen);
                }
                // Once this bit is set, any later n that misses the cache goes straight to the
                // general Long case.
                this.state = state = state | 0b10;
                return PyLongAsByteArray.doArbitraryBytesLong(this, value_long, n, littleEndian, INLINED_RAISE_NODE);
            }
            if (value instanceof PInt) {
                PInt value_pInt = (PInt) value;
                this.state = state = state | 0b100;
                return PyLongAsByteArray.doPInt(this, value_pInt, n, littleEndian, INLINED_RAISE_NODE);
            }
            // Raised for any value other than Long or PInt, listing all arguments.
            throw new UnsupportedSpecializationException(this, null, inliningTarget, value, n, littleEndian);
        }

        @NeverDefault
        public static PyLongAsByteArray create() {
            return new PyLongAsByteArrayNodeGen();
        }

        /**
         * The caller supplies a four-bit state field and two reference fields; they are read by
         * index 0, 1 and 2 in the constructor below.
         */
        @NeverDefault
        public static PyLongAsByteArray inline(@RequiredField(value = StateField.class, bits = 4) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form: holds only field handles, while state, cache list and raise node live in
         * the fields of the inliningTarget passed to each call.
         */
        @GeneratedBy(PyLongAsByteArray.class)
        @DenyReplace
        private static final class Inlined extends PyLongAsByteArray implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<Node> raiseNodeReference;
            private final ReferenceField<PrimitiveData> primitiveCacheField;
            private final Lazy raiseNode;

            /**
             * Index 0 is the four-bit state, index 1 the raise node field, index 2 the cache list
             * field, matching the order of the required fields in inline().
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyLongAsByteArray.class);
                this.stateField = target.getState(0, 4);
                this.raiseNodeReference = target.getReference(1, Node.class);
                this.primitiveCacheField = target.getReference(2, PrimitiveData.class);
                // As in the separate node, bit 3 of the borrowed state belongs to the raise node.
                this.raiseNode = LazyNodeGen.inline(InlineTarget.create(
                                Lazy.class,
                                stateField.subUpdater(3, 1),
                                raiseNodeReference));
            }

            @Override
            @ExplodeLoop
            public byte[] execute(Node inliningTarget, Object value, int n, boolean littleEndian) {
                // Every read and write goes through inliningTarget, so one instance can serve any
                // number of host nodes.
                int state = stateField.get(inliningTarget);
                if ((state & 0b111) != 0) {
                    if ((state & 0b11) != 0 && value instanceof Long) {
                        long longCast = (long) value;
                        if ((state & 0b1) != 0 /* is-active doPrimitive(long, int, boolean, int) */) {
                            PrimitiveData s = primitiveCacheField.get(inliningTarget);
                            while (s != null) {
                                if ((n == s.cachedDataLen)) {
                                    return PyLongAsByteArray.doPrimitive(longCast, n, littleEndian, s.cachedDataLen);
                                }
                                s = s.next;
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active doArbitraryBytesLong(Node, long, int, boolean, Lazy) */) {
                            return PyLongAsByteArray.doArbitraryBytesLong(inliningTarget, longCast, n, littleEndian, raiseNode);
                        }
                    }
                    if ((state & 0b100) != 0 && value instanceof PInt) {
                        PInt pIntCast = (PInt) value;
                        return PyLongAsByteArray.doPInt(inliningTarget, pIntCast, n, littleEndian, raiseNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value, n, littleEndian);
            }

            /**
             * Same steps as the separate node's slow path, with each field access routed to
             * inliningTarget.
             */
            private byte[] executeAndSpecialize(Node inliningTarget, Object value, int n, boolean littleEndian) {
                int state = stateField.get(inliningTarget);
                if (value instanceof Long) {
                    long longCast = (long) value;
                    PrimitiveData s;
                    for (;;) {
                        int cache1Length = 0;
                        // Volatile read so that entries published by another call are seen before
                        // the scan.
                        s = primitiveCacheField.getVolatile(inliningTarget);
                        PrimitiveData currentHead = s;
                        while (s != null && (n != s.cachedDataLen)) {
                            cache1Length++;
                            s = s.next;
                        }
                        if (s != null) {
                            break;
                        }
                        int extraNForPrimitive = PyLongAsByteArray.asWellSizedData(n);
                        if (n == extraNForPrimitive && (cache1Length < 4)) {
                            s = new PrimitiveData(currentHead);
                            s.cachedDataLen = extraNForPrimitive;
                            // On a lost race the loop rescans instead of overwriting the other
                            // call's entry.
                            if (!primitiveCacheField.compareAndSet(inliningTarget, currentHead, s)) {
                                continue;
                            }
                            stateField.set(inliningTarget, state = state | 0b1);
                        }
                        break;
                    }
                    if (s != null) {
                        return PyLongAsByteArray.doPrimitive(longCast, n, littleEndian, s.cachedDataLen);
                    }
                    stateField.set(inliningTarget, state = state | 0b10);
                    return PyLongAsByteArray.doArbitraryBytesLong(inliningTarget, longCast, n, littleEndian, raiseNode);
                }
                if (value instanceof PInt) {
                    PInt pIntCast = (PInt) value;
                    stateField.set(inliningTarget, state = state | 0b100);
                    return PyLongAsByteArray.doPInt(inliningTarget, pIntCast, n, littleEndian, raiseNode);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, value, n, littleEndian);
            }
        }

        /**
         * One immutable link of the length cache; next is fixed at creation and cachedDataLen is
         * set before the entry is published.
         */
        @GeneratedBy(PyLongAsByteArray.class)
        @DenyReplace
        private static final class PrimitiveData implements SpecializationDataNode {

            @CompilationFinal final PrimitiveData next;
            /**
             * The length n this entry matches; passed back to doPrimitive as its last argument.
             */
            @CompilationFinal int cachedDataLen;

            PrimitiveData(PrimitiveData next) {
                this.next = next;
            }
        }
    }

    /**
     * Builds an integer from a byte array, signed or unsigned, choosing the case from the array's
     * length and whether it fits in a long.
     */
    @GeneratedBy(PyLongFromByteArray.class)
    public static final class PyLongFromByteArrayNodeGen extends PyLongFromByteArray {

        static final ReferenceField<LongData> LONG_CACHE_UPDATER = ReferenceField.create(lookup(), "longCache",
                        LongData.class);

        /**
         * Bit 0b1 is the cached-length case, 0b10 the fits-in-long case and 0b100 the PInt case.
         */
        @CompilationFinal private int state;
        /**
         * List of at most four array lengths, pushed at the head by compare-and-set.
         */
        @CompilationFinal @InlineSupport.UnsafeAccessedField private LongData longCache;
        /**
         * Created only the first time an array that does not fit in a long is seen.
         */
        @Child private PythonObjectFactory pIntFactory;

        private PyLongFromByteArrayNodeGen() {
        }

        /**
         * Cases are tried in order: cached length, then fits in a long, then does not fit; a null
         * array fails on its length.
         */
        @Override
        @ExplodeLoop
        public Object execute(Node node, byte[] value, boolean signed) {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active doLong(byte[], boolean, int) */) {
                    LongData s = longCache;
                    while (s != null) {
                        if ((value.length == s.cachedDataLen)) {
                            return PyLongFromByteArray.doLong(value, signed, s.cachedDataLen);
                        }
                        s = s.next;
                    }
                }
                // fitsInLong is re-tested on every call because the case holds only for such
                // arrays, not for every array.
                if ((state & 0b10) != 0 && PyLongFromByteArray.fitsInLong(value)) {
                    return PyLongFromByteArray.doArbitraryBytesLong(value, signed);
                }
                // The null check on the factory guards against reading the bit before the factory
                // field is visible.
                if ((state & 0b100) != 0 /* is-active doPInt(byte[], boolean, PythonObjectFactory) */) {
                    PythonObjectFactory pIntFactoryCached = pIntFactory;
                    if (pIntFactoryCached != null && (!PyLongFromByteArray.fitsInLong(value))) {
                        return PyLongFromByteArray.doPInt(value, signed, pIntFactoryCached);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value, signed);
        }

        /**
         * Slow path: first tries the length cache exactly as the byte-conversion node does, keyed
         * on value.length.
         */
        private Object executeAndSpecialize(Node node, byte[] value, boolean signed) {
            int state = this.state;
            LongData s;
            for (;;) {
                int cache1Length = 0;
                s = LONG_CACHE_UPDATER.getVolatile(this);
                LongData currentHead = s;
                while (s != null && (value.length != s.cachedDataLen)) {
                    cache1Length++;
                    s = s.next;
                }
                if (s != null) {
                    break;
                }
                // An entry is added only when asWellSizedData returns the length unchanged and
                // fewer than four entries exist.
                int extraNForPrimitive = PyLongFromByteArray.asWellSizedData(value.length);
                if (value.length == extraNForPrimitive && (cache1Length < 4)) {
                    s = new LongData(currentHead);
                    s.cachedDataLen = extraNForPrimitive;
                    if (!LONG_CACHE_UPDATER.compareAndSet(this, currentHead, s)) {
                        continue;
                    }
                    this.state = state = state | 0b1;
                }
                break;
            }
            if (s != null) {
                return PyLongFromByteArray.doLong(value, signed, s.cachedDataLen);
            }
            // An array not taken by the cache goes to one of two complementary cases decided by
            // fitsInLong.
            if (PyLongFromByteArray.fitsInLong(value)) {
                this.state = state = state | 0b10;
                return PyLongFromByteArray.doArbitraryBytesLong(value, signed);
            }
            if (!PyLongFromByteArray.fitsInLong(value)) {
                // The factory is inserted as a child so it is adopted by this node, and must not
                // be null.
                PythonObjectFactory newFactory = insert(PythonObjectFactory.create());
                Objects.requireNonNull(newFactory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the factory's construction before its publication in the field, so a call
                // that reads the field sees a complete object.
                VarHandle.storeStoreFence();
                pIntFactory = newFactory;
                this.state = state = state | 0b100;
                return PyLongFromByteArray.doPInt(value, signed, newFactory);
            }
            throw new UnsupportedSpecializationException(this, null, node, value, signed);
        }

        @NeverDefault
        public static PyLongFromByteArray create() {
            return new PyLongFromByteArrayNodeGen();
        }

        /**
         * The caller supplies a three-bit state field and two reference fields, read by index in
         * the constructor below.
         */
        @NeverDefault
        public static PyLongFromByteArray inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form: the state, length cache and factory live in the fields of the node passed
         * to each call.
         */
        @GeneratedBy(PyLongFromByteArray.class)
        @DenyReplace
        private static final class Inlined extends PyLongFromByteArray implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<LongData> longCacheField;
            private final ReferenceField<PythonObjectFactory> pIntFactoryField;

            /**
             * Index 0 is the three-bit state, index 1 the length cache field, index 2 the factory
             * field.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyLongFromByteArray.class);
                this.stateField = target.getState(0, 3);
                this.longCacheField = target.getReference(1, LongData.class);
                this.pIntFactoryField = target.getReference(2, PythonObjectFactory.class);
            }

            @Override
            @ExplodeLoop
            public Object execute(Node node, byte[] value, boolean signed) {
                // The node argument serves both as the owner of the borrowed fields and as the
                // parent for the inserted factory.
                int state = stateField.get(node);
                if (state != 0) {
                    if ((state & 0b1) != 0 /* is-active doLong(byte[], boolean, int) */) {
                        LongData s = longCacheField.get(node);
                        while (s != null) {
                            if ((value.length == s.cachedDataLen)) {
                                return PyLongFromByteArray.doLong(value, signed, s.cachedDataLen);
                            }
                            s = s.next;
                        }
                    }
                    if ((state & 0b10) != 0 && PyLongFromByteArray.fitsInLong(value)) {
                        return PyLongFromByteArray.doArbitraryBytesLong(value, signed);
                    }
                    if ((state & 0b100) != 0 /* is-active doPInt(byte[], boolean, PythonObjectFactory) */) {
                        PythonObjectFactory pIntFactoryCached = pIntFactoryField.get(node);
                        if (pIntFactoryCached != null && (!PyLongFromByteArray.fitsInLong(value))) {
                            return PyLongFromByteArray.doPInt(value, signed, pIntFactoryCached);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value, signed);
            }

            /**
             * Same steps as the separate node's slow path, with all field access going through
             * node.
             */
            private Object executeAndSpecialize(Node node, byte[] value, boolean signed) {
                int state = stateField.get(node);
                LongData s;
                for (;;) {
                    int cache1Length = 0;
                    s = longCacheField.getVolatile(node);
                    LongData currentHead = s;
                    while (s != null && (value.length != s.cachedDataLen)) {
                        cache1Length++;
                        s = s.next;
                    }
                    if (s != null) {
                        break;
                    }
                    int extraNForPrimitive = PyLongFromByteArray.asWellSizedData(value.length);
                    if (value.length == extraNForPrimitive && (cache1Length < 4)) {
                        s = new LongData(currentHead);
                        s.cachedDataLen = extraNForPrimitive;
                        if (!longCacheField.compareAndSet(node, currentHead, s)) {
                            continue;
                        }
                        stateField.set(node, state = state | 0b1);
                    }
                    break;
                }
                if (s != null) {
                    return PyLongFromByteArray.doLong(value, signed, s.cachedDataLen);
                }
                if (PyLongFromByteArray.fitsInLong(value)) {
                    stateField.set(node, state = state | 0b10);
                    return PyLongFromByteArray.doArbitraryBytesLong(value, signed);
                }
                if (!PyLongFromByteArray.fitsInLong(value)) {
                    // Inserted under the passed node, since this inlined instance cannot adopt
                    // children.
                    PythonObjectFactory newFactory = node.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(newFactory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    pIntFactoryField.set(node, newFactory);
                    stateField.set(node, state = state | 0b100);
                    return PyLongFromByteArray.doPInt(value, signed, newFactory);
                }
                throw new UnsupportedSpecializationException(this, null, node, value, signed);
            }
        }

        /**
         * One immutable link of the array-length cache, built the same way as the byte-conversion
         * node's entries.
         */
        @GeneratedBy(PyLongFromByteArray.class)
        @DenyReplace
        private static final class LongData implements SpecializationDataNode {

            @CompilationFinal final LongData next;
            @CompilationFinal int cachedDataLen;

            LongData(LongData next) {
                this.next = next;
            }
        }
    }
}
