/*
 * Dispatches calls of the long-integer C-API builtins to the static handlers in
 * PythonCextLongBuiltins, with one node class per builtin that specializes on the runtime types
 * and values of its arguments. Each node keeps compilation-final state ints whose low bits record
 * which handler cases have already been seen. execute tests those bits against the argument and
 * calls the matching handler. On any miss it deoptimizes and calls executeAndSpecialize, which
 * sets the bit for the case it picks and creates any child nodes that case needs. Inlined helper
 * nodes keep their state in spare bit ranges of the same ints and their children in named
 * reference fields of the owning node.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinConstructorsFactory;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeVoidPtr;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.ints.IntBuiltins;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyLongFromDoubleNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextLongBuiltins.class)
public final class PythonCextLongBuiltinsFactory {

    /**
     * Resolved once and shared by the two nodes that accept pointer-like objects: create(arg)
     * builds a cached library bound to a receiver for the cache entries, and getUncached(arg)
     * serves the uncached path after the cache limit is passed.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Has a single case, fromDouble, taken only for Double arguments; any other argument type ends
     * in UnsupportedSpecializationException because no conversion is attempted. Bit 0 of state_0_
     * marks the case active, and bits 1 to 4 belong to the inlined PyLongFromDoubleNode.
     */
    @GeneratedBy(PythonCextLongBuiltins.PyLong_FromDouble.class)
    static final class PyLong_FromDoubleNodeGen extends PythonCextLongBuiltins.PyLong_FromDouble {

        /**
         * Updater over state_0_, found by field name through the lookup, so renaming state_0_
         * breaks this at class initialization; both the node's own flag and the inlined helper's
         * bits go through this one int.
         */
        private static final InlineSupport.StateField STATE_0_PyLong_FromDouble_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Child slots owned by the inlined PyLongFromDoubleNode; the ReferenceField.create calls
         * below find them by the exact string name, so the field names and those strings must
         * change together.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongFromDoubleNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyLongFromDoubleNode__field2_;
        /**
         * subUpdater(1, 4) gives the inlined helper bits 1 to 4 of state_0_ and leaves bit 0 for
         * the fromDouble flag, so adding a case bit here would require moving this range.
         */
        private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyLongFromDoubleNode.class, STATE_0_PyLong_FromDouble_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field2_", Node.class)));

        /**
         * CompilationFinal lets compiled code treat the current bit pattern as a constant; every
         * change to it is preceded by an invalidation in execute, so compiled code never runs
         * against stale bits.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyLong_FromDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // Read once into a local so that every test in this call sees the same snapshot, even
            // if another thread specializes concurrently.
            int state_0 = state_0_;
            // Fast path: the flag must already be set and the argument must be a Double; the
            // unboxed value is passed together with this node as the inlining target that the
            // helper's state lives on.
            if ((state_0 & 0b1) != 0 /* is-active fromDouble(double, PyLongFromDoubleNode) */ && arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                return PythonCextLongBuiltins.PyLong_FromDouble.fromDouble(arg0Value_, this, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }
            // Invalidation is needed because executeAndSpecialize will change state_0_, which
            // compiled code has treated as constant; without it, compiled code would keep taking
            // the old branches.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                inliningTarget__ = this;
                // The flag is written to the field before fromDouble runs, so the case stays
                // active even if the handler throws, and later calls with a Double take the fast
                // path.
                state_0 = state_0 | 0b1 /* add-active fromDouble(double, PyLongFromDoubleNode) */;
                state_0_ = state_0;
                return PythonCextLongBuiltins.PyLong_FromDouble.fromDouble(arg0Value_, inliningTarget__, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }
            // Reached for any non-Double argument, for example a Long or an Integer, since this
            // node accepts no other type.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyLong_FromDouble create() {
            return new PyLong_FromDoubleNodeGen();
        }

    }
    /**
     * Has a single case, doGeneric, which accepts any first argument but needs an Integer second
     * and a Long third argument. state_0_ bit 0 is the flag, bits 1 to 17 are GetClassNode, bits
     * 18 to 25 are ConvertPIntToPrimitiveNode and bit 26 is the raise node; state_1_ bits 0 to 11
     * are CastToNativeLongNode.
     */
    @GeneratedBy(PythonCextLongBuiltins.PyTruffleLong_AsPrimitive.class)
    static final class PyTruffleLong_AsPrimitiveNodeGen extends PythonCextLongBuiltins.PyTruffleLong_AsPrimitive {

        private static final InlineSupport.StateField STATE_0_PyTruffleLong_AsPrimitive_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyTruffleLong_AsPrimitive_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * A regular, non-inlined child that is created on the first specialization; a null value
         * means the node has not yet been specialized, which is why the fast path checks it before
         * use.
         */
        @Node.Child private IsSubtypeNode isSubtypeNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertPIntToPrimitiveNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToNativeLongNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToNativeLongNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        /**
         * GetClassNode takes 17 bits starting at bit 1, so its range ends at bit 17, and the next
         * helper starts at 1 + 17 = 18.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_PyTruffleLong_AsPrimitive_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * Eight bits from bit 18 cover bits 18 to 25, which places the raise node that follows at
         * 18 + 8 = 26.
         */
        private static final CExtCommonNodes.ConvertPIntToPrimitiveNode INLINED_CONVERT_P_INT_TO_PRIMITIVE_NODE_ = CExtCommonNodesFactory.ConvertPIntToPrimitiveNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ConvertPIntToPrimitiveNode.class, STATE_0_PyTruffleLong_AsPrimitive_UPDATER.subUpdater(18, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertPIntToPrimitiveNode__field1_", Node.class)));
        /**
         * CastToNativeLongNode needs 12 bits, so it gets its own int, state_1_ bits 0 to 11, and
         * owns two child slots of its own.
         */
        private static final CExtNodes.CastToNativeLongNode INLINED_CAST_TO_NATIVE_LONG_NODE_ = CExtNodesFactory.CastToNativeLongNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.CastToNativeLongNode.class, STATE_1_PyTruffleLong_AsPrimitive_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToNativeLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToNativeLongNode__field2_", Node.class)));
        /**
         * One bit at 26 is enough for the lazy raise node; it still keeps its node in
         * raiseNode__field1_, which is created on first use.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyTruffleLong_AsPrimitive_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        private PyTruffleLong_AsPrimitiveNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // The first argument is passed through untyped; only the flag and the types of the
            // other two arguments decide whether the fast path applies.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, int, long, Node, IsSubtypeNode, GetClassNode, ConvertPIntToPrimitiveNode, CastToNativeLongNode, Lazy) */ && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                if (arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                    // The flag may become visible to a thread before the child field does, so a
                    // null child sends the call to the slow path instead of passing null into
                    // doGeneric.
                    if (isSubtypeNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextLongBuiltins.PyTruffleLong_AsPrimitive.doGeneric(arg0Value, arg1Value_, arg2Value_, inliningTarget__, isSubtypeNode__, INLINED_GET_CLASS_NODE_, INLINED_CONVERT_P_INT_TO_PRIMITIVE_NODE_, INLINED_CAST_TO_NATIVE_LONG_NODE_, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                if (arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    inliningTarget__ = this;
                    // insert adopts the new node into this tree, so it gets a parent and can be
                    // replaced or instrumented as part of this node.
                    IsSubtypeNode isSubtypeNode__ = this.insert(IsSubtypeNode.create());
                    // Null is reserved to mean the cache is not yet initialized, so a null from
                    // create would be indistinguishable from the unspecialized state and is
                    // rejected here.
                    Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the construction writes of the child before its publication
                    // in the field, so another thread that reads a non-null isSubtypeNode_ sees a
                    // fully built node.
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode_ = isSubtypeNode__;
                    // The flag is written only after the child field is stored, matching the order
                    // the fast path relies on when it checks the flag first and then the child.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(Object, int, long, Node, IsSubtypeNode, GetClassNode, ConvertPIntToPrimitiveNode, CastToNativeLongNode, Lazy) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins.PyTruffleLong_AsPrimitive.doGeneric(arg0Value, arg1Value_, arg2Value_, inliningTarget__, isSubtypeNode__, INLINED_GET_CLASS_NODE_, INLINED_CONVERT_P_INT_TO_PRIMITIVE_NODE_, INLINED_CAST_TO_NATIVE_LONG_NODE_, INLINED_RAISE_NODE_);
                }
            }
            // Reached when the second argument is not an Integer or the third is not a Long, for
            // example a Long passed as the second argument, because no widening or narrowing is
            // done.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyTruffleLong_AsPrimitive create() {
            return new PyTruffleLong_AsPrimitiveNodeGen();
        }

    }
    /**
     * Has four cases: doSignedInt for Integer (bit 0), doSignedLong for Long (bit 1), doPointer
     * with cached libraries (bit 2, at most two entries) and doPointer with an uncached library
     * (bit 3). Once bit 3 is set, bit 2 is cleared and the cache list is dropped, so the two
     * pointer variants are never active together after the switch.
     */
    @GeneratedBy(PythonCextLongBuiltins.PyTruffleLong_FromLongLong.class)
    static final class PyTruffleLong_FromLongLongNodeGen extends PythonCextLongBuiltins.PyTruffleLong_FromLongLong {

        /**
         * Gives volatile reads and compare-and-set on pointer0_cache, so concurrent
         * specializations can add entries without losing each other's writes.
         */
        static final InlineSupport.ReferenceField<Pointer0Data> POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointer0_cache", Pointer0Data.class);
        /**
         * Head of a singly linked list of cache entries, with the newest entry first because each
         * new entry points at the old head; it holds at most two entries.
         */
        @Node.Child private @InlineSupport.UnsafeAccessedField Pointer0Data pointer0_cache;
        /**
         * Factory used only by the uncached pointer case; it is set when the node switches to that
         * case, while each cached entry keeps its own factory.
         */
        @Node.Child private PythonObjectFactory pointer1_factory_;

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyTruffleLong_FromLongLongNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // A zero state means nothing has been specialized yet, so every check is skipped and
            // the call goes straight to the slow path.
            if (state_0 != 0) /* is-active */ {
                // Integer and Long are tested before the pointer cases, so boxed integers never
                // reach the interop library path when their own case is active.
                if ((state_0 & 0b1) != 0 /* is-active doSignedInt(int) */ && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    return PythonCextLongBuiltins.PyTruffleLong_FromLongLong.doSignedInt(arg0Value_);
                }
                if ((state_0 & 0b10) != 0 /* is-active doSignedLong(long) */ && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    return PythonCextLongBuiltins.PyTruffleLong_FromLongLong.doSignedLong(arg0Value_);
                }
                // 0b1100 tests both pointer variants at once so the common non-pointer calls skip
                // this block with one check.
                if ((state_0 & 0b1100) != 0 /* is-active doPointer(Object, InteropLibrary, PythonObjectFactory) */) {
                    if ((state_0 & 0b100) != 0 /* is-active doPointer(Object, InteropLibrary, PythonObjectFactory) */) {
                        // ExplodeLoop unrolls this walk in compiled code; this is bounded because
                        // the list never grows past two entries.
                        for (Pointer0Data s2_ = this.pointer0_cache; s2_ != null; s2_ = s2_.next_) {
                            // accepts checks that the receiver fits the library the entry was
                            // built for, and values matching PGuards.isInteger are kept out of
                            // doPointer regardless of the library.
                            if (s2_.lib_.accepts(arg0Value) && !PGuards.isInteger(arg0Value)) {
                                return PythonCextLongBuiltins.PyTruffleLong_FromLongLong.doPointer(arg0Value, s2_.lib_, s2_.factory_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doPointer(Object, InteropLibrary, PythonObjectFactory) */) {
                        PythonObjectFactory factory__ = this.pointer1_factory_;
                        // A null factory means the uncached switch is not fully published yet, so
                        // the call falls back to the slow path.
                        if (factory__ != null && !PGuards.isInteger(arg0Value)) {
                            // The uncached library lookup is done behind a boundary so that the
                            // compiler does not inline the generic interop dispatch.
                            return pointer1Boundary(state_0, arg0Value, factory__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Runs outside compiled code. It sets this node as the encapsulating node while the
         * uncached library runs, so that calls and errors are attributed to this node's location,
         * and it restores the previous node in finally even when doPointer throws.
         */
        @CompilerDirectives.TruffleBoundary
        private Object pointer1Boundary(int state_0, Object arg0Value, PythonObjectFactory factory__) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                return PythonCextLongBuiltins.PyTruffleLong_FromLongLong.doPointer(arg0Value, lib__, factory__);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // Integer and Long are specialized first and return directly, so an Integer argument
            // never creates a pointer cache entry.
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                state_0 = state_0 | 0b1 /* add-active doSignedInt(int) */;
                state_0_ = state_0;
                return PythonCextLongBuiltins.PyTruffleLong_FromLongLong.doSignedInt(arg0Value_);
            }
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                state_0 = state_0 | 0b10 /* add-active doSignedLong(long) */;
                state_0_ = state_0;
                return PythonCextLongBuiltins.PyTruffleLong_FromLongLong.doSignedLong(arg0Value_);
            }
            // The cache is searched or extended only while the uncached variant is inactive; after
            // the switch, every new pointer call goes straight to the uncached code below.
            if ((state_0 & 0b1000) == 0 /* is-not-active doPointer(Object, InteropLibrary, PythonObjectFactory) */) {
                // Retry loop for compare-and-set failures: each pass re-reads the head and
                // rescans, so an entry added by another thread can be found instead of being
                // duplicated.
                while (true) {
                    int count2_ = 0;
                    Pointer0Data s2_ = POINTER0_CACHE_UPDATER.getVolatile(this);
                    Pointer0Data s2_original = s2_;
                    // Walks the list to find an entry whose library accepts the argument, counting
                    // every entry that is passed over; count2_ is later compared with the limit of
                    // two.
                    while (s2_ != null) {
                        if (!s2_.lib_.accepts(arg0Value) || PGuards.isInteger(arg0Value)) {
                            s2_ = s2_.next_;
                            count2_++;
                            continue;
                        }
                        break;
                    }
                    // A new entry is built only when none matched, the argument is not
                    // integer-like and fewer than two entries exist. For a third distinct
                    // receiver, count2_ is 2, nothing is inserted, s2_ stays null and the loop
                    // breaks to the uncached switch.
                    if (s2_ == null && !PGuards.isInteger(arg0Value) && count2_ < (2)) {
                        // The new entry links to the head that was read at the start of this pass,
                        // which is what the compare-and-set below expects to replace.
                        s2_ = this.insert(new Pointer0Data(s2_original));
                        // The library is created for this specific argument and adopted by the
                        // entry, so accepts later matches receivers compatible with this one.
                        InteropLibrary lib__ = s2_.insert(INTEROP_LIBRARY_.create(arg0Value));
                        Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.lib_ = lib__;
                        PythonObjectFactory factory__ = s2_.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.factory_ = factory__;
                        // Publishes the entry only if the head is unchanged; if another thread
                        // replaced it, the built entry is discarded and the pass restarts against
                        // the new list.
                        if (!POINTER0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                            continue;
                        }
                        // The cached-pointer flag is set only after a successful publish, so the
                        // fast path never scans a list that lacks the entry this call used.
                        state_0 = state_0 | 0b100 /* add-active doPointer(Object, InteropLibrary, PythonObjectFactory) */;
                        state_0_ = state_0;
                    }
                    if (s2_ != null) {
                        return PythonCextLongBuiltins.PyTruffleLong_FromLongLong.doPointer(arg0Value, s2_.lib_, s2_.factory_);
                    }
                    // Leaves the loop when no entry matched and none could be added, which is the
                    // case for integer-like arguments or when the limit of two has been reached.
                    break;
                }
            }
            InteropLibrary lib__ = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                // Values accepted by PGuards.isInteger that are neither Integer nor Long skip this
                // block and end in UnsupportedSpecializationException.
                if (!PGuards.isInteger(arg0Value)) {
                    lib__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes sure the factory is fully built before it is stored, because
                    // the fast path reads pointer1_factory_ without other synchronization.
                    VarHandle.storeStoreFence();
                    this.pointer1_factory_ = factory__;
                    // Dropping the list makes the cached entries unreachable; together with the
                    // cleared bit 2, only the uncached variant handles pointer arguments from now
                    // on.
                    this.pointer0_cache = null;
                    // 0xfffffffb clears only bit 2. For example, state 0b0111 becomes 0b0011, and
                    // the OR on the next line makes it 0b1011: both integer cases stay active, and
                    // the pointer case becomes uncached.
                    state_0 = (state_0 & 0xfffffffb) /* remove-active doPointer(Object, InteropLibrary, PythonObjectFactory) */;
                    state_0 = state_0 | 0b1000 /* add-active doPointer(Object, InteropLibrary, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins.PyTruffleLong_FromLongLong.doPointer(arg0Value, lib__, factory__);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyTruffleLong_FromLongLong create() {
            return new PyTruffleLong_FromLongLongNodeGen();
        }

        /**
         * One cache entry of the pointer case. It holds the library bound to a receiver and the
         * factory for that entry. DenyReplace keeps the entry from being replaced in the node
         * tree, which the list links through next_ depend on.
         */
        @GeneratedBy(PythonCextLongBuiltins.PyTruffleLong_FromLongLong.class)
        @DenyReplace
        private static final class Pointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The older entry, or null at the tail; entries are never unlinked individually, only
             * the whole list is dropped on the uncached switch.
             */
            @Node.Child Pointer0Data next_;
            @Node.Child InteropLibrary lib_;
            @Node.Child PythonObjectFactory factory_;

            Pointer0Data(Pointer0Data next_) {
                this.next_ = next_;
            }

        }
    }
    /**
     * Has two cases, chosen by the value of the third argument: bit 0 for zero and bit 1 for any
     * other value. Both need Integer second and third arguments and share one IntNode. Only the
     * non-zero case also creates a NegNode.
     */
    @GeneratedBy(PythonCextLongBuiltins.PyTruffleLong_FromString.class)
    static final class PyTruffleLong_FromStringNodeGen extends PythonCextLongBuiltins.PyTruffleLong_FromString {

        /**
         * Shared by both cases: whichever case is specialized first creates it, and the other
         * reuses it, so the node holds at most one IntNode.
         */
        @Node.Child private BuiltinConstructors.IntNode intNode;
        @Node.Child private IntBuiltins.NegNode fromString1_negNode_;

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyTruffleLong_FromStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (state_0 != 0) /* is-active */ {
                // 0b11 checks whether either case is active before the arguments are unboxed, so a
                // node with no string case active skips the whole block.
                if ((state_0 & 0b11) != 0 /* is-active fromString(Object, int, int, IntNode) || fromString(Object, int, int, IntNode, NegNode) */ && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        BuiltinConstructors.IntNode intNode_ = this.intNode;
                        // Both cases need the shared node, so a null here sends the call to the
                        // slow path instead of into fromString.
                        if (intNode_ != null) {
                            // The third argument picks the case: for example, 0 takes the first
                            // call and 5 or -1 the second; each call needs its own flag bit.
                            if ((state_0 & 0b1) != 0 /* is-active fromString(Object, int, int, IntNode) */ && (arg2Value_ == 0)) {
                                return fromString(arg0Value, arg1Value_, arg2Value_, intNode_);
                            }
                            if ((state_0 & 0b10) != 0 /* is-active fromString(Object, int, int, IntNode, NegNode) */ && (arg2Value_ != 0)) {
                                IntBuiltins.NegNode negNode__ = this.fromString1_negNode_;
                                // The NegNode is published before bit 1, but a thread may still
                                // see the flag first, so null here falls through to
                                // specialization.
                                if (negNode__ != null) {
                                    return fromString(arg0Value, arg1Value_, arg2Value_, intNode_, negNode__);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    if (arg2Value_ == 0) {
                        BuiltinConstructors.IntNode intNode__shared = this.intNode;
                        BuiltinConstructors.IntNode intNode_;
                        // Reuses the IntNode that the other case may already have created, so
                        // specializing the second case never replaces the first case's child.
                        if (intNode__shared != null) {
                            intNode_ = intNode__shared;
                        } else {
                            intNode_ = this.insert(BuiltinConstructorsFactory.IntNodeFactory.create());
                            if (intNode_ == null) {
                                // Null cannot be stored in a shared cache because null marks it as
                                // not yet created, so a null from the factory is turned into an
                                // error instead.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Only the first publisher stores the node; if another thread stored one
                        // in the meantime, that one is kept and this call still uses its own local
                        // node.
                        if (this.intNode == null) {
                            VarHandle.storeStoreFence();
                            this.intNode = intNode_;
                        }
                        state_0 = state_0 | 0b1 /* add-active fromString(Object, int, int, IntNode) */;
                        state_0_ = state_0;
                        return fromString(arg0Value, arg1Value_, arg2Value_, intNode_);
                    }
                    // Always true at this point, since zero returned above, so every Integer and
                    // Integer pair of arguments is handled by one of the two cases.
                    if (arg2Value_ != 0) {
                        BuiltinConstructors.IntNode intNode_1_shared = this.intNode;
                        BuiltinConstructors.IntNode intNode_;
                        if (intNode_1_shared != null) {
                            intNode_ = intNode_1_shared;
                        } else {
                            intNode_ = this.insert(BuiltinConstructorsFactory.IntNodeFactory.create());
                            if (intNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.intNode == null) {
                            VarHandle.storeStoreFence();
                            this.intNode = intNode_;
                        }
                        // The NegNode is created only for this case, so nodes that only ever see a
                        // zero third argument never allocate it.
                        IntBuiltins.NegNode negNode__ = this.insert(IntBuiltins.NegNode.create());
                        Objects.requireNonNull(negNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.fromString1_negNode_ = negNode__;
                        state_0 = state_0 | 0b10 /* add-active fromString(Object, int, int, IntNode, NegNode) */;
                        state_0_ = state_0;
                        return fromString(arg0Value, arg1Value_, arg2Value_, intNode_, negNode__);
                    }
                }
            }
            // Reached when the second or third argument is not an Integer, for example a Long,
            // whatever the first argument is.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyTruffleLong_FromString create() {
            return new PyTruffleLong_FromStringNodeGen();
        }

    }
    /**
     * Has five cases: doUnsignedInt for Integer (bit 0), doUnsignedLongPositive for Long values of
     * zero or more (bit 1), doUnsignedLongNegative for negative Long values (bit 2), and doPointer
     * cached (bit 3) or uncached (bit 4). One factory field is shared by the negative-long case
     * and both pointer variants.
     */
    @GeneratedBy(PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.class)
    static final class PyLong_FromUnsignedLongLongNodeGen extends PythonCextLongBuiltins.PyLong_FromUnsignedLongLong {

        static final InlineSupport.ReferenceField<Pointer0Data> POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointer0_cache", Pointer0Data.class);
        /**
         * Shared by doUnsignedLongNegative and both pointer variants; whichever specializes first
         * creates it, and the others reuse it.
         */
        @Node.Child private PythonObjectFactory factory;
        /**
         * Head of the pointer cache list, at most two entries; unlike the signed node, these
         * entries hold only a library and take the factory from the node.
         */
        @Node.Child private @InlineSupport.UnsafeAccessedField Pointer0Data pointer0_cache;

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyLong_FromUnsignedLongLongNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) /* is-active */ {
                if ((state_0 & 0b1) != 0 /* is-active doUnsignedInt(int) */ && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedInt(arg0Value_);
                }
                // 0b110 tests both Long cases together, so the value is unboxed once and the sign
                // then picks the case.
                if ((state_0 & 0b110) != 0 /* is-active doUnsignedLongPositive(long) || doUnsignedLongNegative(long, PythonObjectFactory) */ && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    // The sign decides the case: 5L satisfies >= 0 here, while -1L fails and moves
                    // on to the negative case, which needs the shared factory.
                    if ((state_0 & 0b10) != 0 /* is-active doUnsignedLongPositive(long) */ && (arg0Value_ >= 0)) {
                        return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedLongPositive(arg0Value_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doUnsignedLongNegative(long, PythonObjectFactory) */ && (arg0Value_ < 0)) {
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedLongNegative(arg0Value_, factory_);
                        }
                    }
                }
                if ((state_0 & 0b11000) != 0 /* is-active doPointer(Object, InteropLibrary, PythonObjectFactory) */) {
                    if ((state_0 & 0b1000) != 0 /* is-active doPointer(Object, InteropLibrary, PythonObjectFactory) */) {
                        // Every entry reads the shared factory field, since entries carry no
                        // factory of their own; a null factory skips the entry.
                        for (Pointer0Data s3_ = this.pointer0_cache; s3_ != null; s3_ = s3_.next_) {
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null && s3_.lib_.accepts(arg0Value) && !PGuards.isInteger(arg0Value)) {
                                return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doPointer(arg0Value, s3_.lib_, factory_1);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doPointer(Object, InteropLibrary, PythonObjectFactory) */) {
                        PythonObjectFactory factory_1 = this.factory;
                        // As in the cached loop, the shared factory must be present, and
                        // integer-like values are excluded from the pointer case.
                        if (factory_1 != null && !PGuards.isInteger(arg0Value)) {
                            return pointer1Boundary(state_0, arg0Value, factory_1);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Runs outside compiled code with this node set as the encapsulating node, so uncached
         * library calls are attributed to this node; the previous node is restored in finally.
         */
        @CompilerDirectives.TruffleBoundary
        private Object pointer1Boundary(int state_0, Object arg0Value, PythonObjectFactory factory_1) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doPointer(arg0Value, lib__, factory_1);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                state_0 = state_0 | 0b1 /* add-active doUnsignedInt(int) */;
                state_0_ = state_0;
                return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedInt(arg0Value_);
            }
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                // Zero counts as positive here, and so does Long.MAX_VALUE; only values with the
                // sign bit set, such as Long.MIN_VALUE or -1L, reach the negative case.
                if (arg0Value_ >= 0) {
                    state_0 = state_0 | 0b10 /* add-active doUnsignedLongPositive(long) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedLongPositive(arg0Value_);
                }
                // Always true once the check above has failed, so every Long is handled by one of
                // these two cases.
                if (arg0Value_ < 0) {
                    PythonObjectFactory factory__shared = this.factory;
                    PythonObjectFactory factory_;
                    // Reuses the factory if a pointer case already created it, keeping one factory
                    // per node.
                    if (factory__shared != null) {
                        factory_ = factory__shared;
                    } else {
                        factory_ = this.insert(PythonObjectFactory.create());
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_;
                    }
                    state_0 = state_0 | 0b100 /* add-active doUnsignedLongNegative(long, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doUnsignedLongNegative(arg0Value_, factory_);
                }
            }
            // The cache is used only while the uncached variant (bit 4) is inactive; afterwards,
            // pointer arguments go straight to the switch code below.
            if ((state_0 & 0b10000) == 0 /* is-not-active doPointer(Object, InteropLibrary, PythonObjectFactory) */) {
                // Retries after a failed compare-and-set, re-reading the head so that entries
                // added by other threads are seen.
                while (true) {
                    int count3_ = 0;
                    Pointer0Data s3_ = POINTER0_CACHE_UPDATER.getVolatile(this);
                    Pointer0Data s3_original = s3_;
                    while (s3_ != null) {
                        PythonObjectFactory factory_1 = this.factory;
                        // An entry is skipped when its library rejects the argument, when the
                        // value is integer-like or when the shared factory is still null, and each
                        // skipped entry counts toward the limit.
                        if (factory_1 == null || !s3_.lib_.accepts(arg0Value) || PGuards.isInteger(arg0Value)) {
                            s3_ = s3_.next_;
                            count3_++;
                            continue;
                        }
                        break;
                    }
                    // A new entry is allowed only while fewer than two exist; for example, a third
                    // distinct receiver finds count3_ equal to 2 and goes on to the uncached
                    // switch.
                    if (s3_ == null && !PGuards.isInteger(arg0Value) && count3_ < (2)) {
                        s3_ = this.insert(new Pointer0Data(s3_original));
                        InteropLibrary lib__ = s3_.insert(INTEROP_LIBRARY_.create(arg0Value));
                        Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.lib_ = lib__;
                        // The factory is created here only if neither the negative case nor an
                        // earlier pointer entry created it; the new node is adopted by the entry,
                        // not by this node.
                        PythonObjectFactory factory_1_shared = this.factory;
                        PythonObjectFactory factory_1;
                        if (factory_1_shared != null) {
                            factory_1 = factory_1_shared;
                        } else {
                            factory_1 = s3_.insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            this.factory = factory_1;
                        }
                        // If another thread changed the head since it was read, the entry is
                        // dropped and the scan restarts on the current list.
                        if (!POINTER0_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                            continue;
                        }
                        state_0 = state_0 | 0b1000 /* add-active doPointer(Object, InteropLibrary, PythonObjectFactory) */;
                        state_0_ = state_0;
                    }
                    // The handler gets the node's factory field, which the steps above have made
                    // non-null before this point.
                    if (s3_ != null) {
                        return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doPointer(arg0Value, s3_.lib_, factory);
                    }
                    break;
                }
            }
            InteropLibrary lib__ = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                // Integer-like values that are neither Integer nor Long skip this block and end in
                // UnsupportedSpecializationException.
                if (!PGuards.isInteger(arg0Value)) {
                    lib__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                    PythonObjectFactory factory_1_shared = this.factory;
                    PythonObjectFactory factory_1;
                    if (factory_1_shared != null) {
                        factory_1 = factory_1_shared;
                    } else {
                        factory_1 = this.insert(PythonObjectFactory.create());
                        if (factory_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_1;
                    }
                    // Clearing the list, together with clearing bit 3 below, leaves the uncached
                    // variant as the only pointer path.
                    this.pointer0_cache = null;
                    // 0xfffffff7 clears only bit 3. For example, 0b01011 becomes 0b00011, and the
                    // OR on the next line gives 0b10011: the int and positive-long cases stay, and
                    // the pointer case becomes uncached.
                    state_0 = (state_0 & 0xfffffff7) /* remove-active doPointer(Object, InteropLibrary, PythonObjectFactory) */;
                    state_0 = state_0 | 0b10000 /* add-active doPointer(Object, InteropLibrary, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.doPointer(arg0Value, lib__, factory_1);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyLong_FromUnsignedLongLong create() {
            return new PyLong_FromUnsignedLongLongNodeGen();
        }

        /**
         * Cache entry of the unsigned pointer case, holding only the library bound to a receiver.
         * DenyReplace keeps the node from being replaced, which preserves the next_ links.
         */
        @GeneratedBy(PythonCextLongBuiltins.PyLong_FromUnsignedLongLong.class)
        @DenyReplace
        private static final class Pointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child Pointer0Data next_;
            @Node.Child InteropLibrary lib_;

            Pointer0Data(Pointer0Data next_) {
                this.next_ = next_;
            }

        }
    }
    /**
     * Has four typed cases and a catch-all: int (bit 0), long (bit 1), PInt (bit 2, with an
     * overflow branch profile at bit 5 and a raise node at bit 6), PythonNativeVoidPtr (bit 3) and
     * doGeneric (bit 4, with its own raise node at bit 7). Since doGeneric accepts anything,
     * specialization never throws UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextLongBuiltins.PyLong_AsVoidPtr.class)
    public static final class PyLong_AsVoidPtrNodeGen extends PythonCextLongBuiltins.PyLong_AsVoidPtr {

        private static final InlineSupport.StateField STATE_0_PyLong_AsVoidPtr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pointer2_raiseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;
        /**
         * A branch profile needs one bit; it sits at bit 5, just above the five case flags in bits
         * 0 to 4.
         */
        private static final InlinedBranchProfile INLINED_POINTER2_OVERFLOW_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PyLong_AsVoidPtr_UPDATER.subUpdater(5, 1)));
        /**
         * The PInt case and the fallback each get their own lazy raise node and child slot, at
         * bits 6 and 7.
         */
        private static final PRaiseNode.Lazy INLINED_POINTER2_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyLong_AsVoidPtr_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointer2_raiseNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyLong_AsVoidPtr_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyLong_AsVoidPtrNodeGen() {
        }

        /**
         * Returns false for an argument whose specific case exists but is not yet active, so that
         * the call falls through to specialization and that case is activated instead of doGeneric
         * handling it. For example, with state 0b10000 and a Long argument, this returns false;
         * specialization then adds 0b10, and later Longs use doPointer(long).
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if ((state_0 & 0b1) == 0 /* is-not-active doPointer(int) */ && arg0Value instanceof Integer) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not-active doPointer(long) */ && arg0Value instanceof Long) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* is-not-active doPointer(PInt, Node, InlinedBranchProfile, Lazy) */ && arg0Value instanceof PInt) {
                return false;
            }
            if ((state_0 & 0b1000) == 0 /* is-not-active doPointer(PythonNativeVoidPtr) */ && arg0Value instanceof PythonNativeVoidPtr) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // 0b11111 covers all five case flags; with none set, the call goes straight to
            // specialization.
            if ((state_0 & 0b11111) != 0 /* is-active doPointer(int) || doPointer(long) || doPointer(PInt, Node, InlinedBranchProfile, Lazy) || doPointer(PythonNativeVoidPtr) || doGeneric(Object, Node, Lazy) */) {
                if ((state_0 & 0b1) != 0 /* is-active doPointer(int) */ && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(arg0Value_);
                }
                if ((state_0 & 0b10) != 0 /* is-active doPointer(long) */ && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(arg0Value_);
                }
                if ((state_0 & 0b100) != 0 /* is-active doPointer(PInt, Node, InlinedBranchProfile, Lazy) */ && arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    Node inliningTarget__ = this;
                    return doPointer(arg0Value_, inliningTarget__, INLINED_POINTER2_OVERFLOW_PROFILE_, INLINED_POINTER2_RAISE_NODE_);
                }
                if ((state_0 & 0b1000) != 0 /* is-active doPointer(PythonNativeVoidPtr) */ && arg0Value instanceof PythonNativeVoidPtr) {
                    PythonNativeVoidPtr arg0Value_1 = (PythonNativeVoidPtr) arg0Value;
                    return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(arg0Value_1);
                }
                // The fallback is tested last, so typed arguments whose cases are active never
                // reach it.
                if ((state_0 & 0b10000) != 0 /* is-active doGeneric(Object, Node, Lazy) */) {
                    Node inliningTarget__1 = this;
                    // Once a type's specific case is active, its earlier check in execute has
                    // already returned, so the guard only lets through arguments that no typed
                    // case handles.
                    if (fallbackGuard_(state_0, arg0Value)) {
                        return doGeneric(arg0Value, inliningTarget__1, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                state_0 = state_0 | 0b1 /* add-active doPointer(int) */;
                state_0_ = state_0;
                return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(arg0Value_);
            }
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                state_0 = state_0 | 0b10 /* add-active doPointer(long) */;
                state_0_ = state_0;
                return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(arg0Value_);
            }
            // The inlining target is assigned only on the branch that uses it; these null starts
            // just leave it unset on the other paths.
            Node inliningTarget__ = null;
            if (arg0Value instanceof PInt) {
                PInt arg0Value_ = (PInt) arg0Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b100 /* add-active doPointer(PInt, Node, InlinedBranchProfile, Lazy) */;
                state_0_ = state_0;
                return doPointer(arg0Value_, inliningTarget__, INLINED_POINTER2_OVERFLOW_PROFILE_, INLINED_POINTER2_RAISE_NODE_);
            }
            if (arg0Value instanceof PythonNativeVoidPtr) {
                PythonNativeVoidPtr arg0Value_1 = (PythonNativeVoidPtr) arg0Value;
                state_0 = state_0 | 0b1000 /* add-active doPointer(PythonNativeVoidPtr) */;
                state_0_ = state_0;
                return PythonCextLongBuiltins.PyLong_AsVoidPtr.doPointer(arg0Value_1);
            }
            // Any argument of another type lands here, so the node ends up with doGeneric active
            // instead of throwing UnsupportedSpecializationException.
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            state_0 = state_0 | 0b10000 /* add-active doGeneric(Object, Node, Lazy) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, inliningTarget__1, INLINED_FALLBACK_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyLong_AsVoidPtr create() {
            return new PyLong_AsVoidPtrNodeGen();
        }

    }
    /**
     * Needs a Long third argument and Integer fourth and fifth arguments; the second argument is
     * passed through untyped. The first argument picks the case: Integer (bit 0), Long (bit 1) or
     * PInt (bit 2). One WriteByteNode is shared by all three cases; a condition profile uses bits
     * 3 and 4, and the raise node uses bit 5.
     */
    @GeneratedBy(PythonCextLongBuiltins._PyLong_AsByteArray.class)
    static final class _PyLong_AsByteArrayNodeGen extends PythonCextLongBuiltins._PyLong_AsByteArray {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Shared by the three cases; the first case to specialize creates it, and the others reuse
         * it, so the node holds at most one.
         */
        @Node.Child private CStructAccess.WriteByteNode write;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        /**
         * A condition profile takes two bits here, 3 and 4, because it counts both outcomes,
         * unlike a one-bit branch profile.
         */
        private static final InlinedConditionProfile INLINED_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(3, 2)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private _PyLong_AsByteArrayNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // The types of the last three arguments are checked once for all three cases before
            // the first argument picks among them.
            if ((state_0 & 0b111) != 0 /* is-active get(int, Object, long, int, int, Node, InlinedConditionProfile, WriteByteNode, Lazy) || get(long, Object, long, int, int, Node, InlinedConditionProfile, WriteByteNode, Lazy) || get(PInt, Object, long, int, int, Node, InlinedConditionProfile, WriteByteNode, Lazy) */ && arg2Value instanceof Long) {
                long arg2Value_ = (long) arg2Value;
                if (arg3Value instanceof Integer) {
                    int arg3Value_ = (int) arg3Value;
                    if (arg4Value instanceof Integer) {
                        int arg4Value_ = (int) arg4Value;
                        if ((state_0 & 0b1) != 0 /* is-active get(int, Object, long, int, int, Node, InlinedConditionProfile, WriteByteNode, Lazy) */ && arg0Value instanceof Integer) {
                            int arg0Value_ = (int) arg0Value;
                            CStructAccess.WriteByteNode write_ = this.write;
                            // A null write node means its publication is not yet visible to this
                            // thread, so the call takes the slow path instead of passing null.
                            if (write_ != null) {
                                Node inliningTarget__ = this;
                                return PythonCextLongBuiltins._PyLong_AsByteArray.get(arg0Value_, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_PROFILE, write_, INLINED_RAISE_NODE);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active get(long, Object, long, int, int, Node, InlinedConditionProfile, WriteByteNode, Lazy) */ && arg0Value instanceof Long) {
                            long arg0Value_ = (long) arg0Value;
                            CStructAccess.WriteByteNode write_1 = this.write;
                            if (write_1 != null) {
                                Node inliningTarget__1 = this;
                                return PythonCextLongBuiltins._PyLong_AsByteArray.get(arg0Value_, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__1, INLINED_PROFILE, write_1, INLINED_RAISE_NODE);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active get(PInt, Object, long, int, int, Node, InlinedConditionProfile, WriteByteNode, Lazy) */ && arg0Value instanceof PInt) {
                            PInt arg0Value_ = (PInt) arg0Value;
                            CStructAccess.WriteByteNode write_2 = this.write;
                            if (write_2 != null) {
                                Node inliningTarget__2 = this;
                                return PythonCextLongBuiltins._PyLong_AsByteArray.get(arg0Value_, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__2, INLINED_PROFILE, write_2, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if (arg2Value instanceof Long) {
                long arg2Value_ = (long) arg2Value;
                if (arg3Value instanceof Integer) {
                    int arg3Value_ = (int) arg3Value;
                    if (arg4Value instanceof Integer) {
                        int arg4Value_ = (int) arg4Value;
                        Node inliningTarget__ = null;
                        if (arg0Value instanceof Integer) {
                            int arg0Value_ = (int) arg0Value;
                            inliningTarget__ = this;
                            CStructAccess.WriteByteNode write__shared = this.write;
                            CStructAccess.WriteByteNode write_;
                            // Reuses the write node created by another case, so adding the Long or
                            // PInt case later never creates a second one.
                            if (write__shared != null) {
                                write_ = write__shared;
                            } else {
                                write_ = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                if (write_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stores only if no other thread stored a write node first; the fence
                            // publishes the fully built node before its reference.
                            if (this.write == null) {
                                VarHandle.storeStoreFence();
                                this.write = write_;
                            }
                            state_0 = state_0 | 0b1 /* add-active get(int, Object, long, int, int, Node, InlinedConditionProfile, WriteByteNode, Lazy) */;
                            state_0_ = state_0;
                            return PythonCextLongBuiltins._PyLong_AsByteArray.get(arg0Value_, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_PROFILE, write_, INLINED_RAISE_NODE);
                        }
                        Node inliningTarget__1 = null;
                        if (arg0Value instanceof Long) {
                            long arg0Value_ = (long) arg0Value;
                            inliningTarget__1 = this;
                            CStructAccess.WriteByteNode write_1_shared = this.write;
                            CStructAccess.WriteByteNode write_1;
                            if (write_1_shared != null) {
                                write_1 = write_1_shared;
                            } else {
                                write_1 = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                if (write_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.write == null) {
                                VarHandle.storeStoreFence();
                                this.write = write_1;
                            }
                            state_0 = state_0 | 0b10 /* add-active get(long, Object, long, int, int, Node, InlinedConditionProfile, WriteByteNode, Lazy) */;
                            state_0_ = state_0;
                            return PythonCextLongBuiltins._PyLong_AsByteArray.get(arg0Value_, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__1, INLINED_PROFILE, write_1, INLINED_RAISE_NODE);
                        }
                        Node inliningTarget__2 = null;
                        if (arg0Value instanceof PInt) {
                            PInt arg0Value_ = (PInt) arg0Value;
                            inliningTarget__2 = this;
                            CStructAccess.WriteByteNode write_2_shared = this.write;
                            CStructAccess.WriteByteNode write_2;
                            if (write_2_shared != null) {
                                write_2 = write_2_shared;
                            } else {
                                write_2 = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                if (write_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.write == null) {
                                VarHandle.storeStoreFence();
                                this.write = write_2;
                            }
                            state_0 = state_0 | 0b100 /* add-active get(PInt, Object, long, int, int, Node, InlinedConditionProfile, WriteByteNode, Lazy) */;
                            state_0_ = state_0;
                            return PythonCextLongBuiltins._PyLong_AsByteArray.get(arg0Value_, arg1Value, arg2Value_, arg3Value_, arg4Value_, inliningTarget__2, INLINED_PROFILE, write_2, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // Reached when any fixed-type argument has the wrong type (for example, an Integer
            // third argument or a Long fourth) or when the first argument is not Integer, Long or
            // PInt.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins._PyLong_AsByteArray create() {
            return new _PyLong_AsByteArrayNodeGen();
        }

    }
    /**
     * Has a single case, convert, which needs a TruffleString first argument and an Integer second
     * argument; the IntNode is created the first time that case is specialized.
     */
    @GeneratedBy(PythonCextLongBuiltins.PyLong_FromUnicodeObject.class)
    static final class PyLong_FromUnicodeObjectNodeGen extends PythonCextLongBuiltins.PyLong_FromUnicodeObject {

        /**
         * A null value marks the unspecialized state, which is why the fast path checks it before
         * calling convert.
         */
        @Node.Child private BuiltinConstructors.IntNode intNode_;

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyLong_FromUnicodeObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) /* is-active */ {
                // Only a TruffleString first argument is accepted; other string representations
                // fall through to specialization, which then throws.
                if ((state_0 & 0b1) != 0 /* is-active convert(Object, int, IntNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        BuiltinConstructors.IntNode intNode__ = this.intNode_;
                        if (intNode__ != null) {
                            return PythonCextLongBuiltins.PyLong_FromUnicodeObject.convert(arg0Value_, arg1Value_, intNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    BuiltinConstructors.IntNode intNode__ = this.insert(BuiltinConstructorsFactory.IntNodeFactory.create());
                    Objects.requireNonNull(intNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders construction of the IntNode before its publication, so a thread that
                    // sees a non-null intNode_ sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.intNode_ = intNode__;
                    state_0 = state_0 | 0b1 /* add-active convert(Object, int, IntNode) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins.PyLong_FromUnicodeObject.convert(arg0Value_, arg1Value_, intNode__);
                }
            }
            // Reached when the first argument is not a TruffleString or the second is not an
            // Integer.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins.PyLong_FromUnicodeObject create() {
            return new PyLong_FromUnicodeObjectNodeGen();
        }

    }
    /**
     * Has eleven cases in state_0_ bits 0 to 10: three each for int and long (zero, negative,
     * positive), two for boolean, one for PInt, and two for other objects that do or do not pass
     * isPIntSubtype. Bits 11 and 12 are the PInt case's zero and negative profiles, and
     * GetClassNode uses bits 0 to 16 of state_1_. One IsSubtypeNode is shared by the two object
     * cases.
     */
    @GeneratedBy(PythonCextLongBuiltins._PyLong_Sign.class)
    static final class _PyLong_SignNodeGen extends PythonCextLongBuiltins._PyLong_Sign {

        /**
         * Child slot for the inlined GetClassNode, which is used by both object cases and by their
         * isPIntSubtype guards.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        /**
         * Shared by signNative and the generic object case; it is stored only when one of those
         * cases is actually specialized.
         */
        @Node.Child private IsSubtypeNode isSubtypeNode;
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * GetClassNode takes 17 bits of state_1_, starting at bit 0, so none of its state mixes
         * with the case flags in state_0_.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
        private static final InlineSupport.StateField STATE_0__PyLong_Sign_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Each branch profile takes one bit, placed at 11 and 12, just above the eleven case
         * flags.
         */
        private static final InlinedBranchProfile INLINED_SIGN2_ZERO_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0__PyLong_Sign_UPDATER.subUpdater(11, 1)));
        private static final InlinedBranchProfile INLINED_SIGN2_NEG_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0__PyLong_Sign_UPDATER.subUpdater(12, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        private _PyLong_SignNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // The mask 0b11111111111 is eleven bits, one per case; with none set, the call goes
            // straight to specialization.
            if ((state_0 & 0b11111111111) != 0 /* is-active sign(int) || signNeg(int) || signPos(int) || sign(long) || signNeg(long) || signPos(long) || signTrue(boolean) || signFalse(boolean) || sign(PInt, Node, InlinedBranchProfile, InlinedBranchProfile) || signNative(Object, Node, GetClassNode, IsSubtypeNode) || sign(Object, Node, GetClassNode, IsSubtypeNode) */) {
                // The int sign cases are activated separately, so a node that has only seen
                // positive ints compiles only the positive test. For example, 7 activates bit 2,
                // and a later -3 adds bit 1.
                if ((state_0 & 0b111) != 0 /* is-active sign(int) || signNeg(int) || signPos(int) */ && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active sign(int) */ && (arg0Value_ == 0)) {
                        return PythonCextLongBuiltins._PyLong_Sign.sign(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active signNeg(int) */ && (arg0Value_ < 0)) {
                        return PythonCextLongBuiltins._PyLong_Sign.signNeg(arg0Value_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active signPos(int) */ && (arg0Value_ > 0)) {
                        return PythonCextLongBuiltins._PyLong_Sign.signPos(arg0Value_);
                    }
                }
                // The same three-way split as for int, on bits 3 to 5, with separate flags so that
                // long and int sign paths specialize independently.
                if ((state_0 & 0b111000) != 0 /* is-active sign(long) || signNeg(long) || signPos(long) */ && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    if ((state_0 & 0b1000) != 0 /* is-active sign(long) */ && (arg0Value_ == 0L)) {
                        return PythonCextLongBuiltins._PyLong_Sign.sign(arg0Value_);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active signNeg(long) */ && (arg0Value_ < 0L)) {
                        return PythonCextLongBuiltins._PyLong_Sign.signNeg(arg0Value_);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active signPos(long) */ && (arg0Value_ > 0L)) {
                        return PythonCextLongBuiltins._PyLong_Sign.signPos(arg0Value_);
                    }
                }
                // true and false are separate cases on bits 6 and 7, so each boolean value must be
                // seen once before it takes the fast path.
                if ((state_0 & 0b11000000) != 0 /* is-active signTrue(boolean) || signFalse(boolean) */ && arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    if ((state_0 & 0b1000000) != 0 /* is-active signTrue(boolean) */ && (arg0Value_)) {
                        return PythonCextLongBuiltins._PyLong_Sign.signTrue(arg0Value_);
                    }
                    if ((state_0 & 0b10000000) != 0 /* is-active signFalse(boolean) */ && (!arg0Value_)) {
                        return PythonCextLongBuiltins._PyLong_Sign.signFalse(arg0Value_);
                    }
                }
                // The PInt case needs no guard beyond the type and uses the two inlined profiles
                // for its zero and negative branches.
                if ((state_0 & 0b100000000) != 0 /* is-active sign(PInt, Node, InlinedBranchProfile, InlinedBranchProfile) */ && arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    Node inliningTarget__ = this;
                    return PythonCextLongBuiltins._PyLong_Sign.sign(arg0Value_, inliningTarget__, INLINED_SIGN2_ZERO_PROFILE_, INLINED_SIGN2_NEG_PROFILE_);
                }
                // The object cases are checked last, so ints, longs, booleans and PInts with
                // active cases return earlier.
                if ((state_0 & 0b11000000000) != 0 /* is-active signNative(Object, Node, GetClassNode, IsSubtypeNode) || sign(Object, Node, GetClassNode, IsSubtypeNode) */) {
                    if ((state_0 & 0b1000000000) != 0 /* is-active signNative(Object, Node, GetClassNode, IsSubtypeNode) */) {
                        IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                        // signNative applies when PGuards.canBeInteger rejects the value and
                        // isPIntSubtype holds for its class.
                        if (isSubtypeNode_ != null && !PGuards.canBeInteger(arg0Value)) {
                            Node inliningTarget__1 = this;
                            if (isPIntSubtype(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextLongBuiltins._PyLong_Sign.signNative(arg0Value, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10000000000) != 0 /* is-active sign(Object, Node, GetClassNode, IsSubtypeNode) */) {
                        IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                        // The generic case is the complement for objects: not integer-like by
                        // PGuards.isInteger, not a PInt, and failing isPIntSubtype.
                        if (isSubtypeNode_1 != null && !PGuards.isInteger(arg0Value) && !PGuards.isPInt(arg0Value)) {
                            Node inliningTarget__2 = this;
                            if (!isPIntSubtype(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                                return PythonCextLongBuiltins._PyLong_Sign.sign(arg0Value, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // Every int matches exactly one of the three sign tests, so an Integer argument never
            // reaches the exception.
            if (arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                if (arg0Value_ == 0) {
                    state_0 = state_0 | 0b1 /* add-active sign(int) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins._PyLong_Sign.sign(arg0Value_);
                }
                if (arg0Value_ < 0) {
                    state_0 = state_0 | 0b10 /* add-active signNeg(int) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins._PyLong_Sign.signNeg(arg0Value_);
                }
                if (arg0Value_ > 0) {
                    state_0 = state_0 | 0b100 /* add-active signPos(int) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins._PyLong_Sign.signPos(arg0Value_);
                }
            }
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                // The long comparisons mirror the int ones: 0L activates bit 3, -1L bit 4 and 1L
                // bit 5.
                if (arg0Value_ == 0) {
                    state_0 = state_0 | 0b1000 /* add-active sign(long) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins._PyLong_Sign.sign(arg0Value_);
                }
                if (arg0Value_ < 0) {
                    state_0 = state_0 | 0b10000 /* add-active signNeg(long) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins._PyLong_Sign.signNeg(arg0Value_);
                }
                if (arg0Value_ > 0) {
                    state_0 = state_0 | 0b100000 /* add-active signPos(long) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins._PyLong_Sign.signPos(arg0Value_);
                }
            }
            if (arg0Value instanceof Boolean) {
                boolean arg0Value_ = (boolean) arg0Value;
                // A Boolean is either true or false, so one of the two cases always applies.
                if (arg0Value_) {
                    state_0 = state_0 | 0b1000000 /* add-active signTrue(boolean) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins._PyLong_Sign.signTrue(arg0Value_);
                }
                if (!arg0Value_) {
                    state_0 = state_0 | 0b10000000 /* add-active signFalse(boolean) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins._PyLong_Sign.signFalse(arg0Value_);
                }
            }
            Node inliningTarget__ = null;
            if (arg0Value instanceof PInt) {
                PInt arg0Value_ = (PInt) arg0Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b100000000 /* add-active sign(PInt, Node, InlinedBranchProfile, InlinedBranchProfile) */;
                state_0_ = state_0;
                return PythonCextLongBuiltins._PyLong_Sign.sign(arg0Value_, inliningTarget__, INLINED_SIGN2_ZERO_PROFILE_, INLINED_SIGN2_NEG_PROFILE_);
            }
            Node inliningTarget__1 = null;
            // The object cases start here; the shared IsSubtypeNode is reused if the other object
            // case already created it.
            if (!PGuards.canBeInteger(arg0Value)) {
                inliningTarget__1 = this;
                IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_;
                if (isSubtypeNode__shared != null) {
                    isSubtypeNode_ = isSubtypeNode__shared;
                } else {
                    isSubtypeNode_ = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The guard is evaluated before anything is stored, and the node and flag are
                // stored only when it holds, so a value that fails it can still go on to the
                // generic object case below.
                if (isPIntSubtype(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_;
                    }
                    state_0 = state_0 | 0b1000000000 /* add-active signNative(Object, Node, GetClassNode, IsSubtypeNode) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins._PyLong_Sign.signNative(arg0Value, inliningTarget__1, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                }
            }
            Node inliningTarget__2 = null;
            // Uses the guards of the generic case, which differ from the signNative guard above,
            // so a value rejected there may still be taken here.
            if (!PGuards.isInteger(arg0Value) && !PGuards.isPInt(arg0Value)) {
                inliningTarget__2 = this;
                IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                if (isSubtypeNode_1_shared != null) {
                    isSubtypeNode_1 = isSubtypeNode_1_shared;
                } else {
                    isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores the shared IsSubtypeNode only if no thread stored one first, then sets
                // bit 10 after the node is published.
                if (!isPIntSubtype(inliningTarget__2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_1;
                    }
                    state_0 = state_0 | 0b10000000000 /* add-active sign(Object, Node, GetClassNode, IsSubtypeNode) */;
                    state_0_ = state_0;
                    return PythonCextLongBuiltins._PyLong_Sign.sign(arg0Value, inliningTarget__2, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                }
            }
            // Reached only by values that pass neither object guard, for example a value that
            // PGuards.canBeInteger accepts but that is not an Integer, Long, Boolean or PInt and
            // that isPIntSubtype classifies as a PInt subtype.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextLongBuiltins._PyLong_Sign create() {
            return new _PyLong_SignNodeGen();
        }

    }
}
