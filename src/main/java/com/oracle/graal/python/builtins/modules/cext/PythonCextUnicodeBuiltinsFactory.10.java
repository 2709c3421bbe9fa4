package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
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

    @GeneratedBy(PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS.class)
    static final class PyTruffleUnicode_FromUCSNodeGen extends PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS {

        @Node.Child private InteropLibrary ptrLib;
        @Node.Child private TruffleString.FromByteArrayNode managed_fromByteArrayNode_;
        @Node.Child private TruffleString.FromNativePointerNode native_fromNativePointerNode_;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child private PythonObjectFactory factory;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node managed_getByteArrayNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;

        /**
         * Bit layout of state_0_: bit 0 marks doNative as active, bit 1 marks doManaged, bit 2
         * belongs to the inlined raise node, and bits 3 and 4 belong to the inlined byte-array
         * node. Both updaters point at the same int, so these ranges must never overlap.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_FromUCS_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Takes one state bit starting at bit 2 of state_0_ and keeps its node in
         * raiseNode_field1_. Both specializations share this single instance.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyTruffleUnicode_FromUCSNodeGen.STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        /**
         * Takes two state bits starting at bit 3. Widening the raise node's range past one bit
         * would clash with this one.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_MANAGED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, PyTruffleUnicode_FromUCSNodeGen.STATE_0_PyTruffleUnicode_FromUCS_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_getByteArrayNode__field1_", Node.class)));

        /**
         * CompilationFinal: compiled code treats the active bits as constants, so every change
         * must go through transferToInterpreterAndInvalidate first.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyTruffleUnicode_FromUCSNodeGen() {}

        /**
         * Fast path. It runs only when arg1 is a Long, arg2 is an Integer, and a specialization
         * whose cached nodes are all set accepts the pointer test. Everything else falls through
         * to executeAndSpecialize.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active doNative || doManaged */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    // A null cached field here means doNative was never fully set up, even if the
                    // bit is set. In that case the call falls through instead of passing null.
                    if ((state_0 & 0b1) != 0 /* is-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PythonObjectFactory, Lazy) */) {
                        {
                            InteropLibrary ptrLib_ = this.ptrLib;
                            if (ptrLib_ != null) {
                                {
                                    TruffleString.FromNativePointerNode fromNativePointerNode__ = this.native_fromNativePointerNode_;
                                    if (fromNativePointerNode__ != null) {
                                        {
                                            TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode;
                                            if (switchEncodingNode_ != null) {
                                                {
                                                    PythonObjectFactory factory_ = this.factory;
                                                    if (factory_ != null) {
                                                        // doNative and doManaged split on opposite results
                                                        // of isPointer, so at most one of them matches any
                                                        // given argument.
                                                        if ((ptrLib_.isPointer(arg0Value))) {
                                                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS.doNative(arg0Value, arg1Value_, arg2Value_, this, ptrLib_, fromNativePointerNode__, switchEncodingNode_, factory_, INLINED_RAISE_NODE);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doManaged(Object, long, int, Node, InteropLibrary, CExtCommonNodes.GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PythonObjectFactory, Lazy) */) {
                        {
                            InteropLibrary ptrLib1 = this.ptrLib;
                            if (ptrLib1 != null) {
                                {
                                    TruffleString.FromByteArrayNode fromByteArrayNode__ = this.managed_fromByteArrayNode_;
                                    if (fromByteArrayNode__ != null) {
                                        {
                                            TruffleString.SwitchEncodingNode switchEncodingNode1 = this.switchEncodingNode;
                                            if (switchEncodingNode1 != null) {
                                                {
                                                    PythonObjectFactory factory1 = this.factory;
                                                    if (factory1 != null) {
                                                        if (!(ptrLib1.isPointer(arg0Value))) {
                                                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS.doManaged(arg0Value, arg1Value_, arg2Value_, this, ptrLib1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode1, factory1, INLINED_RAISE_NODE);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves compiled code before any cache field or state bit is written. Compiled code
            // has folded both of them as constants.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Slow path. It creates the missing cached nodes, publishes them, sets the matching state
         * bit, and then calls the specialization. Neither specialization has a limit or guard
         * beyond isPointer, so once both bits are set every call with a Long and an Integer stays
         * on the fast path.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    {
                        Node inliningTarget__ = null;
                        InteropLibrary ptrLib__shared = this.ptrLib;
                        InteropLibrary ptrLib_;
                        if (ptrLib__shared != null) {
                            ptrLib_ = ptrLib__shared;
                        } else {
                            // createDispatched(1) gives a library that caches one receiver shape
                            // and then turns generic. The one instance is shared by both
                            // specializations through this.ptrLib.
                            ptrLib_ = this.insert(PythonCextUnicodeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(1));
                            // A shared cache uses null to mean uninitialized. A factory that
                            // returned null could not be told apart from a cache that was never
                            // filled.
                            if (ptrLib_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // isPointer runs before the library is stored in this.ptrLib. When it
                        // fails, the freshly created library is dropped and the doManaged block
                        // makes its own.
                        if ((ptrLib_.isPointer(arg0Value))) {
                            inliningTarget__ = (this);
                            if (this.ptrLib == null) {
                                // The fence makes sure the inserted node is fully built before
                                // other threads can see the field. Without it, a reader on the
                                // fast path could pick up a half-initialized node.
                                VarHandle.storeStoreFence();
                                this.ptrLib = ptrLib_;
                            }
                            // This field belongs only to doNative, so it is overwritten without
                            // checking for null. If two specializations race, the last writer
                            // wins, and either node works.
                            TruffleString.FromNativePointerNode fromNativePointerNode__ = (this.insert(TruffleString.FromNativePointerNode.create()));
                            Objects.requireNonNull(fromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.native_fromNativePointerNode_ = fromNativePointerNode__;
                            TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                            TruffleString.SwitchEncodingNode switchEncodingNode_;
                            if (switchEncodingNode__shared != null) {
                                switchEncodingNode_ = switchEncodingNode__shared;
                            } else {
                                switchEncodingNode_ = this.insert(TruffleString.SwitchEncodingNode.create());
                                if (switchEncodingNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Shared fields are published only when still null, so a node created
                            // in an earlier call is never replaced.
                            if (this.switchEncodingNode == null) {
                                VarHandle.storeStoreFence();
                                this.switchEncodingNode = switchEncodingNode_;
                            }
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory_;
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
                            // The bit is set after every cached field is published. A fast-path
                            // reader that sees the bit therefore also sees non-null nodes, and the
                            // null checks in execute cover the gap in between.
                            state_0 = state_0 | 0b1 /* add-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS.doNative(arg0Value, arg1Value_, arg2Value_, inliningTarget__, ptrLib_, fromNativePointerNode__, switchEncodingNode_, factory_, INLINED_RAISE_NODE);
                        }
                    }
                    {
                        // A second, independent lookup of the shared library. this.ptrLib may have
                        // been set by the block above in this same call, and in that case it is
                        // reused.
                        Node inliningTarget__1 = null;
                        InteropLibrary ptrLib1_shared = this.ptrLib;
                        InteropLibrary ptrLib1;
                        if (ptrLib1_shared != null) {
                            ptrLib1 = ptrLib1_shared;
                        } else {
                            ptrLib1 = this.insert(PythonCextUnicodeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(1));
                            if (ptrLib1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The specialization for receivers where isPointer is false; the managed
                        // case reads bytes through the inlined GetByteArrayNode.
                        if (!(ptrLib1.isPointer(arg0Value))) {
                            // The inlined nodes keep their state in this node's fields, so the
                            // inlining target must be this. In the fast path it is passed as this
                            // directly.
                            inliningTarget__1 = (this);
                            if (this.ptrLib == null) {
                                VarHandle.storeStoreFence();
                                this.ptrLib = ptrLib1;
                            }
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = (this.insert(TruffleString.FromByteArrayNode.create()));
                            Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.managed_fromByteArrayNode_ = fromByteArrayNode__;
                            TruffleString.SwitchEncodingNode switchEncodingNode1_shared = this.switchEncodingNode;
                            TruffleString.SwitchEncodingNode switchEncodingNode1;
                            if (switchEncodingNode1_shared != null) {
                                switchEncodingNode1 = switchEncodingNode1_shared;
                            } else {
                                switchEncodingNode1 = this.insert(TruffleString.SwitchEncodingNode.create());
                                if (switchEncodingNode1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.switchEncodingNode == null) {
                                VarHandle.storeStoreFence();
                                this.switchEncodingNode = switchEncodingNode1;
                            }
                            PythonObjectFactory factory1_shared = this.factory;
                            PythonObjectFactory factory1;
                            if (factory1_shared != null) {
                                factory1 = factory1_shared;
                            } else {
                                factory1 = this.insert(PythonObjectFactory.create());
                                if (factory1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory1;
                            }
                            state_0 = state_0 | 0b10 /* add-active doManaged(Object, long, int, Node, InteropLibrary, CExtCommonNodes.GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS.doManaged(arg0Value, arg1Value_, arg2Value_, inliningTarget__1, ptrLib1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode1, factory1, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // Reached when arg1 is not a Long or arg2 is not an Integer. Every other combination
            // is accepted above, because the two isPointer branches cover both outcomes.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyTruffleUnicode_FromUCS create() {
            return new PyTruffleUnicode_FromUCSNodeGen();
        }

    }

    /**
     * Resolved once per class and shared by every instance of the generated node.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
}
