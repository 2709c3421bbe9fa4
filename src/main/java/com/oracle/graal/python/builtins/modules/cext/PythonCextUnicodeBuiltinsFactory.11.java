package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF.class)
    static final class PyTruffleUnicode_FromUTFNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Same state field as STATE_0_UPDATER under a second name. The inlined nodes carve
         * disjoint bit ranges out of it: the raise node gets 1 bit at offset 2, the byte-array
         * node 2 bits at offset 3.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_FromUTF_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        private static final CExtCommonNodes.GetByteArrayNode INLINED_MANAGED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class,
                        STATE_0_PyTruffleUnicode_FromUTF_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_getByteArrayNode__field1_", Node.class)));

        /**
         * Read and written through the updaters as well as directly, hence the unsafe-access
         * marker. The compiler treats it as constant, so every change to it must follow
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private InteropLibrary ptrLib;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child private PythonObjectFactory factory;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Node.Child private TruffleString.FromNativePointerNode native_fromNativePointerNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node managed_getByteArrayNode__field1_;
        @Node.Child private TruffleString.FromByteArrayNode managed_fromByteArrayNode_;

        private PyTruffleUnicode_FromUTFNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // Bits 0 and 1 of state_0_ mark doNative and doManaged as active; bits 2 and up are
            // handed to the inlined raise node and byte-array node. Any call whose arguments are
            // not a Long and an Integer, or whose active guard fails, drops to
            // executeAndSpecialize.
            if ((state_0 & 0b11) != 0 /* is-active doNative || doManaged */ && arg1 instanceof Long) {
                long arg1_ = (Long) arg1;
                if (arg2 instanceof Integer) {
                    int arg2_ = (Integer) arg2;
                    if ((state_0 & 0b1) != 0 /* is-active doNative */) {
                        InteropLibrary ptrLibCached = ptrLib;
                        if (ptrLibCached != null) {
                            TruffleString.FromNativePointerNode nativeFromNativePointerNodeCached_ = native_fromNativePointerNode_;
                            if (nativeFromNativePointerNodeCached_ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNodeCached = switchEncodingNode;
                                if (switchEncodingNodeCached != null) {
                                    PythonObjectFactory factoryCached = factory;
                                    // doNative is chosen only when the cached interop library
                                    // reports arg0 as a pointer. doManaged requires the opposite,
                                    // so for a given arg0 at most one of the two fast paths can
                                    // match.
                                    if (factoryCached != null && ptrLibCached.isPointer(arg0)) {
                                        // Passing this as the inlining target lets the inlined
                                        // raise node find its fields in this node.
                                        Node inliningTarget = this;
                                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF.doNative(arg0, arg1_, arg2_, inliningTarget, ptrLibCached, nativeFromNativePointerNodeCached_, switchEncodingNodeCached, factoryCached, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doManaged */) {
                        InteropLibrary ptrLibCached1 = ptrLib;
                        if (ptrLibCached1 != null) {
                            TruffleString.FromByteArrayNode managedFromByteArrayNodeCached = managed_fromByteArrayNode_;
                            if (managedFromByteArrayNodeCached != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNodeCached = switchEncodingNode;
                                if (switchEncodingNodeCached != null) {
                                    PythonObjectFactory factoryCached = factory;
                                    if (factoryCached != null && !ptrLibCached1.isPointer(arg0)) {
                                        Node inliningTarget = this;
                                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF.doManaged(arg0, arg1_, arg2_, inliningTarget, ptrLibCached1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, managedFromByteArrayNodeCached, switchEncodingNodeCached, factoryCached, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when no active specialization accepts the arguments; compiled code is
            // dropped before the node state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Runs in the interpreter only. It tries doNative before doManaged, creating any missing
         * cached nodes, then sets the matching state bit and calls that specialization.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (arg1 instanceof Long) {
                long arg1_ = (Long) arg1;
                if (arg2 instanceof Integer) {
                    int arg2_ = (Integer) arg2;
                    // Stays null unless a specialization is chosen, so the inlined nodes are never
                    // bound to this node on the failure path.
                    Node inliningTarget = null;
                    InteropLibrary ptrLibCached = ptrLib;
                    if (ptrLibCached == null) {
                        // Dispatched with limit 1, so the library caches one receiver shape and
                        // turns generic when it sees more.
                        ptrLibCached = insert(INTEROP_LIBRARY_.createDispatched(1));
                        if (ptrLibCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The pointer check runs before any field is published, so a non-pointer arg0
                    // leaves ptrLib unset here. The second branch then reuses or re-creates the
                    // library.
                    if (ptrLibCached.isPointer(arg0)) {
                        inliningTarget = this;
                        if (ptrLib == null) {
                            // The fence makes the inserted node fully visible to other threads
                            // before the field is published. The null check keeps a node already
                            // shared with the other specialization.
                            VarHandle.storeStoreFence();
                            ptrLib = ptrLibCached;
                        }
                        // This node belongs to doNative only and is recreated unconditionally,
                        // unlike the shared ptrLib, switchEncodingNode and factory.
                        TruffleString.FromNativePointerNode nativeFromNativePointerNodeCached_ = insert(TruffleString.FromNativePointerNode.create());
                        Objects.requireNonNull(nativeFromNativePointerNodeCached_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        native_fromNativePointerNode_ = nativeFromNativePointerNodeCached_;
                        TruffleString.SwitchEncodingNode switchEncodingNodeCached = switchEncodingNode;
                        if (switchEncodingNodeCached == null) {
                            switchEncodingNodeCached = insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNodeCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (switchEncodingNode == null) {
                            VarHandle.storeStoreFence();
                            switchEncodingNode = switchEncodingNodeCached;
                        }
                        PythonObjectFactory factoryCached = factory;
                        if (factoryCached == null) {
                            factoryCached = insert(PythonObjectFactory.create());
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factoryCached;
                        }
                        // The state bit is set only after all cached fields are stored, so the
                        // fast path never sees the bit with a missing cache. The null checks there
                        // still guard against that case.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;

                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF.doNative(arg0, arg1_, arg2_, inliningTarget, ptrLibCached, nativeFromNativePointerNodeCached_, switchEncodingNodeCached, factoryCached, INLINED_RAISE_NODE);
                    }
                    // Reached only when arg0 is not a pointer. The library is looked up again in
                    // case the first branch created it without storing it.
                    Node inliningTarget1 = null;
                    InteropLibrary ptrLibCached1 = ptrLib;
                    if (ptrLibCached1 == null) {
                        ptrLibCached1 = insert(INTEROP_LIBRARY_.createDispatched(1));
                        if (ptrLibCached1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!ptrLibCached1.isPointer(arg0)) {
                        inliningTarget1 = this;
                        if (ptrLib == null) {
                            VarHandle.storeStoreFence();
                            ptrLib = ptrLibCached1;
                        }
                        // Owned by doManaged alone. switchEncodingNode, factory and ptrLib are
                        // shared with doNative and reused if already set.
                        TruffleString.FromByteArrayNode managedFromByteArrayNodeCached = insert(TruffleString.FromByteArrayNode.create());
                        Objects.requireNonNull(managedFromByteArrayNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        managed_fromByteArrayNode_ = managedFromByteArrayNodeCached;
                        TruffleString.SwitchEncodingNode switchEncodingNodeCached1 = switchEncodingNode;
                        if (switchEncodingNodeCached1 == null) {
                            switchEncodingNodeCached1 = insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNodeCached1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (switchEncodingNode == null) {
                            VarHandle.storeStoreFence();
                            switchEncodingNode = switchEncodingNodeCached1;
                        }
                        PythonObjectFactory factoryCached1 = factory;
                        if (factoryCached1 == null) {
                            factoryCached1 = insert(PythonObjectFactory.create());
                            if (factoryCached1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factoryCached1;
                        }
                        // Setting bit 1 leaves bit 0 intact, so both specializations can be active
                        // together and execute picks between them by isPointer.
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;

                        return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF.doManaged(arg0, arg1_, arg2_, inliningTarget1, ptrLibCached1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, managedFromByteArrayNodeCached, switchEncodingNodeCached1, factoryCached1, INLINED_RAISE_NODE);
                    }
                }
            }
            // Reached when arg1 is not a Long or arg2 is not an Integer. The isPointer test itself
            // always selects one of the two branches.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUTF create() {
            return new PyTruffleUnicode_FromUTFNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromString.class)
    static final class PyUnicode_FromStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromString {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PythonObjectFactory run0_factory_;

        private PyUnicode_FromStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // Bit 0 is run(TruffleString, PythonObjectFactory) and bit 1 is run(PString); zero
            // means nothing has been specialized yet.
            if (state_0 != 0 /* is-active run(TruffleString, PythonObjectFactory) || run(PString) */) {
                if ((state_0 & 0b1) != 0 /* is-active run(TruffleString, PythonObjectFactory) */ && arg0 instanceof TruffleString) {
                    TruffleString arg0_ = (TruffleString) arg0;
                    PythonObjectFactory factoryCached = run0_factory_;
                    if (factoryCached != null) {
                        return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(arg0_, factoryCached);
                    }
                }
                // A PString needs no cached node, so this path has no null check.
                if ((state_0 & 0b10) != 0 /* is-active run(PString) */ && arg0 instanceof PString) {
                    PString arg0_1 = (PString) arg0;
                    return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(arg0_1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * A TruffleString is checked before a PString. Any other type raises
         * UnsupportedSpecializationException, so null or foreign values are rejected.
         */
        private PString executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                // A new factory is inserted every time this path runs; it replaces any earlier
                // one.
                PythonObjectFactory factoryCached = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully built factory before the state bit can make it reachable
                // from compiled code.
                VarHandle.storeStoreFence();
                run0_factory_ = factoryCached;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;

                return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(arg0_, factoryCached);
            }
            if (arg0 instanceof PString) {
                PString arg0_1 = (PString) arg0;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;

                return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(arg0_1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromString create() {
            return new PyUnicode_FromStringNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Contains.class)
    static final class PyUnicode_ContainsNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Contains {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private StringBuiltins.ContainsNode containsNode_;

        private PyUnicode_ContainsNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active contains */) {
                StringBuiltins.ContainsNode containsNodeCached = containsNode_;
                // The null check covers a state bit that becomes visible before the field does.
                if (containsNodeCached != null) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Contains.contains(arg0, arg1, containsNodeCached);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private int executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            StringBuiltins.ContainsNode containsNodeCached = insert(StringBuiltinsFactory.ContainsNodeFactory.create());
            Objects.requireNonNull(containsNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            containsNode_ = containsNodeCached;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;

            return PythonCextUnicodeBuiltins.PyUnicode_Contains.contains(arg0, arg1, containsNodeCached);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Contains create() {
            return new PyUnicode_ContainsNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Split.class)
    static final class PyUnicode_SplitNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Split {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private StringBuiltins.SplitNode splitNode_;

        private PyUnicode_SplitNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active split */) {
                StringBuiltins.SplitNode splitNodeCached = splitNode_;
                if (splitNodeCached != null) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Split.split(arg0, arg1, arg2, splitNodeCached);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            StringBuiltins.SplitNode splitNodeCached = insert(StringBuiltinsFactory.SplitNodeFactory.create());
            Objects.requireNonNull(splitNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            splitNode_ = splitNodeCached;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;

            return PythonCextUnicodeBuiltins.PyUnicode_Split.split(arg0, arg1, arg2, splitNodeCached);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Split create() {
            return new PyUnicode_SplitNodeGen();
        }
    }
}
