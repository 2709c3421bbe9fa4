package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize.class)
    public static final class GraalHPyUnicodeAsUTF8AndSizeNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize {

        /**
         * This updater must stay declared above INLINED_CAST_TO_TRUFFLE_STRING_NODE_, because
         * static fields initialize in textual order and the inlined node is built from it.
         * Renaming state_0_ breaks class initialization, since the field is looked up by name.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeAsUTF8AndSize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @Node.Child private PRaiseNode raiseNode_;
        @Node.Child private GraalHPyCAccess.WriteSizeTNode writeSizeTNode_;
        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
        @Node.Child private TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;

        private GraalHPyUnicodeAsUTF8AndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            if ((state_0_ & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, Node, CastToTruffleStringNode, PRaiseNode, WriteSizeTNode, IsNullNode, SwitchEncodingNode, GetInternalByteArrayNode) */ && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                PRaiseNode raiseNode__ = this.raiseNode_;
                GraalHPyCAccess.WriteSizeTNode writeSizeTNode__ = this.writeSizeTNode_;
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__ = this.getInternalByteArrayNode_;
                // A set state bit alone is not enough. Any cache still seen as null sends the call
                // to the specializing path instead of passing null into doGeneric.
                if (raiseNode__ != null && writeSizeTNode__ != null && isNullNode__ != null && switchEncodingNode__ != null && getInternalByteArrayNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize.doGeneric(arg0_, arg1, arg2, this, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, raiseNode__, writeSizeTNode__, isNullNode__, switchEncodingNode__, getInternalByteArrayNode__);
                }
            }
            // Specializing changes the node's children and its compilation-final state. Compiled
            // code is invalidated first so that it does not keep running against the old state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            Node inliningTarget__ = null;
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                // The inlined cast node reads and writes its state through this node's fields.
                // That is why the inlining target has to be this instance.
                inliningTarget__ = this;
                PRaiseNode raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                // A null cache would look the same as an uninitialized one. The fast path would
                // then keep falling back to specialization, so null results are rejected here.
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted child fully visible before its reference is
                // published. Without it, another thread could read a non-null field that points to
                // a node not yet fully built.
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                // These context-bound nodes are created from the context of the call that first
                // specializes. Later calls reuse them whatever context they pass, because the fast
                // path only checks the type of arg0.
                GraalHPyCAccess.WriteSizeTNode writeSizeTNode__ = (GraalHPyCAccess.WriteSizeTNode) this.insert((GraalHPyCAccess.WriteSizeTNode.create(arg0_)));
                Objects.requireNonNull(writeSizeTNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeSizeTNode_ = writeSizeTNode__;
                GraalHPyCAccess.IsNullNode isNullNode__ = (GraalHPyCAccess.IsNullNode) this.insert((GraalHPyCAccess.IsNullNode.create(arg0_)));
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isNullNode_ = isNullNode__;
                TruffleString.SwitchEncodingNode switchEncodingNode__ = (TruffleString.SwitchEncodingNode) this.insert((TruffleString.SwitchEncodingNode.create()));
                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.switchEncodingNode_ = switchEncodingNode__;
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__ = (TruffleString.GetInternalByteArrayNode) this.insert((TruffleString.GetInternalByteArrayNode.create()));
                Objects.requireNonNull(getInternalByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInternalByteArrayNode_ = getInternalByteArrayNode__;
                // The active bit is set only after every cache field has been stored. Even so,
                // execute re-checks each field for null, because another thread may see the bit
                // before it sees the fields.
                this.state_0_ = state_0_ = state_0_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, Node, CastToTruffleStringNode, PRaiseNode, WriteSizeTNode, IsNullNode, SwitchEncodingNode, GetInternalByteArrayNode) */;
                return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize.doGeneric(arg0_, arg1, arg2, inliningTarget__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, raiseNode__, writeSizeTNode__, isNullNode__, switchEncodingNode__, getInternalByteArrayNode__);
            }
            // Reached only when arg0 is not a GraalHPyContext. The state bit stays clear, so every
            // such call fails the same way.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        /**
         * Kept behind a TruffleBoundary so that building the exception, with its captured
         * arguments, is not compiled into the caller of the uncached path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize create() {
            // Each call returns a fresh, uninitialized node. It specializes on its first execute.
            return new GraalHPyUnicodeAsUTF8AndSizeNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize getUncached() {
            // Always returns the same shared instance.
            return UNCACHED;
        }

        /**
         * The inlined cast node keeps its own state in bits 1 to 8 of state_0_, through
         * subUpdater(1, 8). Bit 0 is reserved for the doGeneric active flag, so these ranges must
         * never overlap. Its child nodes live in castToTruffleStringNode__field1_ and __field2_,
         * which are found by name.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GraalHPyUnicodeAsUTF8AndSize_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * This is a single shared instance that can never be adopted or replaced. It passes itself
         * as the inlining target and uses the uncached form of every helper node, so it keeps no
         * per-call-site state.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                    // WriteSizeTNode and IsNullNode are fetched for each call's own context here,
                    // unlike the cached node, which keeps the first context's nodes.
                    return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8AndSize.doGeneric(arg0_, arg1, arg2, this, CastToTruffleStringNode.getUncached(), PRaiseNode.getUncached(), GraalHPyCAccess.WriteSizeTNode.getUncached(arg0_), GraalHPyCAccess.IsNullNode.getUncached(arg0_), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.GetInternalByteArrayNode.getUncached());
                }
                throw GraalHPyUnicodeAsUTF8AndSizeNodeGen.newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromString.class)
    public static final class GraalHPyUnicodeFromStringNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeFromString {

        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalHPyUnicodeFromStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            if ((state_0_ & 0b1) != 0 /* is-active doGeneric(Object, Object, FromCharPointerNode) */) {
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyUnicodeFromString.doGeneric(arg0, arg1, fromCharPointerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * There is no type guard here, so this specialization always succeeds. After the first
         * call the fast path only tests the state bit and the cached node.
         */
        private TruffleString executeAndSpecialize(Object arg0, Object arg1) {
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = (CExtNodes.FromCharPointerNode) this.insert((CExtNodesFactory.FromCharPointerNodeGen.create()));
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            this.state_0_ = state_0_ = state_0_ | 0b1 /* add-active doGeneric(Object, Object, FromCharPointerNode) */;
            return GraalHPyContextFunctions.GraalHPyUnicodeFromString.doGeneric(arg0, arg1, fromCharPointerNode__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromString create() {
            return new GraalHPyUnicodeFromStringNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromString getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromString.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeFromString implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                // Like the cached variant, this path has no type check, so it never throws
                // UnsupportedSpecializationException itself.
                return GraalHPyContextFunctions.GraalHPyUnicodeFromString.doGeneric(arg0, arg1, CExtNodesFactory.FromCharPointerNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromWchar.class)
    public static final class GraalHPyUnicodeFromWcharNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeFromWchar {

        private static final InlineSupport.StateField STATE_0_GraalHPyUnicodeFromWchar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @Node.Child private TruffleString.FromIntArrayUTF32Node fromArray_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readArray__field3_;

        private GraalHPyUnicodeFromWcharNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            // arg2 must be a boxed Long. Any other boxed integer type, such as Integer, fails this
            // guard and ends in UnsupportedSpecializationException.
            if ((state_0_ & 0b1) != 0 /* is-active doGeneric(Object, Object, long, Node, ReadUnicodeArrayNode, FromIntArrayUTF32Node) */ && arg2 instanceof Long) {
                long arg2_ = (long) arg2;
                TruffleString.FromIntArrayUTF32Node fromArray__ = this.fromArray_;
                if (fromArray__ != null) {
                    return GraalHPyContextFunctions.GraalHPyUnicodeFromWchar.doGeneric(arg0, arg1, arg2_, this, INLINED_READ_ARRAY_, fromArray__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            Node inliningTarget__ = null;
            if (arg2 instanceof Long) {
                long arg2_ = (long) arg2;
                inliningTarget__ = this;
                TruffleString.FromIntArrayUTF32Node fromArray__ = (TruffleString.FromIntArrayUTF32Node) this.insert((TruffleString.FromIntArrayUTF32Node.create()));
                Objects.requireNonNull(fromArray__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromArray_ = fromArray__;
                this.state_0_ = state_0_ = state_0_ | 0b1 /* add-active doGeneric(Object, Object, long, Node, ReadUnicodeArrayNode, FromIntArrayUTF32Node) */;
                // This node was just inserted and stored in fromArray_, and both it and
                // INLINED_READ_ARRAY_ work through this node as their inlining target.
                return GraalHPyContextFunctions.GraalHPyUnicodeFromWchar.doGeneric(arg0, arg1, arg2_, inliningTarget__, INLINED_READ_ARRAY_, fromArray__);
            }
            // Reached only when arg2 is not a Long. There is no conversion from other numeric
            // types.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromWchar create() {
            return new GraalHPyUnicodeFromWcharNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeFromWchar getUncached() {
            return UNCACHED;
        }

        /**
         * The inlined ReadUnicodeArrayNode uses bits 1 to 5 of state_0_ and three reference fields
         * found by name. Bit 0 stays the doGeneric flag, and renaming or removing a
         * readArray__field would fail when the class initializes.
         */
        private static final CExtCommonNodes.ReadUnicodeArrayNode INLINED_READ_ARRAY_ = CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ReadUnicodeArrayNode.class, STATE_0_GraalHPyUnicodeFromWchar_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeFromWchar.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeFromWchar implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1, Object arg2) {
                // Only a boxed Long is accepted for arg2, the same rule as the cached node.
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    return GraalHPyContextFunctions.GraalHPyUnicodeFromWchar.doGeneric(arg0, arg1, arg2_, this, CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.getUncached(), TruffleString.FromIntArrayUTF32Node.getUncached());
                }
                throw GraalHPyUnicodeFromWcharNodeGen.newUnsupportedSpecializationException3(this, arg0, arg1, arg2);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset.class)
    public static final class GraalHPyUnicodeDecodeCharsetNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset {

        @Node.Child private GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode_;
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalHPyUnicodeDecodeCharsetNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            if ((state_0_ & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, HPyFromCharPointerNode) */ && arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                if (fromCharPointerNode__ != null) {
                    return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset.doGeneric(arg0_, arg1, fromCharPointerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            if (arg0 instanceof GraalHPyContext) {
                GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                // The HPyFromCharPointerNode is built from the first specializing context and then
                // reused for any later context.
                GraalHPyNodes.HPyFromCharPointerNode fromCharPointerNode__ = (GraalHPyNodes.HPyFromCharPointerNode) this.insert((GraalHPyNodes.HPyFromCharPointerNode.create(arg0_)));
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode_ = fromCharPointerNode__;
                this.state_0_ = state_0_ = state_0_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, HPyFromCharPointerNode) */;
                return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset.doGeneric(arg0_, arg1, fromCharPointerNode__);
            }
            // Reached only when arg0 is not a GraalHPyContext.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0, arg1);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset create() {
            return new GraalHPyUnicodeDecodeCharsetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object arg1) {
                if (arg0 instanceof GraalHPyContext) {
                    GraalHPyContext arg0_ = (GraalHPyContext) arg0;
                    // Uses the uncached HPyFromCharPointerNode for the context of the current
                    // call.
                    return GraalHPyContextFunctions.GraalHPyUnicodeDecodeCharset.doGeneric(arg0_, arg1, GraalHPyNodes.HPyFromCharPointerNode.getUncached(arg0_));
                }
                throw GraalHPyUnicodeDecodeCharsetNodeGen.newUnsupportedSpecializationException2(this, arg0, arg1);
            }
        }
    }
}
