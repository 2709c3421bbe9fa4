package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.WriteUnraisableNode;
import com.oracle.graal.python.nodes.WriteUnraisableNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrWriteUnraisable.class)
    public static final class GraalHPyErrWriteUnraisableNodeGen extends GraalHPyContextFunctions.GraalHPyErrWriteUnraisable {

        /**
         * state_0_ is shared bit storage: bit 0 marks the doGeneric specialization as active, bits
         * 1 to 4 (offset 1, length 4) belong to the inlined thread-state node and bit 5 to the
         * inlined clear-exception node. For example, 0b100001 (33) means active with bit 5 set by
         * the clear-exception node. Changing any offset or width here shifts the others' bits.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyErrWriteUnraisable_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_GraalHPyErrWriteUnraisable_UPDATER.subUpdater(1, 4)));
        /**
         * The clear-exception node keeps its one child in clearCurrentExceptionNode__field1_ of
         * this node through the reference field. Renaming that field breaks the lookup when the
         * class is initialized.
         */
        private static final CExtCommonNodes.ClearCurrentExceptionNode INLINED_CLEAR_CURRENT_EXCEPTION_NODE_ = CExtCommonNodesFactory.ClearCurrentExceptionNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ClearCurrentExceptionNode.class, STATE_0_GraalHPyErrWriteUnraisable_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearCurrentExceptionNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this value as a constant. Every change must therefore be preceded
         * by invalidation, which is why only executeAndSpecialize writes it, behind
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private WriteUnraisableNode writeUnraisableNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node clearCurrentExceptionNode__field1_;

        private GraalHPyErrWriteUnraisableNodeGen() {
        }

        @Override
        public Object execute(Object context, Object value) {
            int state_0 = state_0_;
            // Only bit 0 is tested, because the higher bits of the same word are owned by the
            // inlined nodes. Without the mask, their state alone would enter the fast path before
            // this specialization exists.
            if ((state_0 & 0b1) != 0) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext fContext__ = (GraalHPyContext) context;
                    WriteUnraisableNode writeUnraisableNode__ = this.writeUnraisableNode_;
                    if (writeUnraisableNode__ != null) {
                        Node inliningTarget = this;
                        return GraalHPyContextFunctions.GraalHPyErrWriteUnraisable.doGeneric(fContext__, value, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, writeUnraisableNode__, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
                    }
                }
            }
            // Reached when the node is uninitialized or the context is not a GraalHPyContext.
            // Compiled code is discarded first, because specializing rewrites compilation-final
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, value);
        }

        private Object executeAndSpecialize(Object context, Object value) {
            int state_0 = state_0_;
            // inliningTarget stays null unless the guard matches. The inlined nodes then receive
            // this node as their owner, since their state lives in its fields.
            Node inliningTarget = null;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext fContext__ = (GraalHPyContext) context;
                inliningTarget = this;
                WriteUnraisableNode writeUnraisableNode__ = this.insert(WriteUnraisableNodeGen.create());
                // The cache must never hold null, because null in writeUnraisableNode_ is what the
                // fast path reads as "not yet initialized".
                Objects.requireNonNull(writeUnraisableNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the construction of the inserted node before its publication in
                // the field, so another thread that reads a non-null writeUnraisableNode_ never
                // sees a partially built node.
                VarHandle.storeStoreFence();
                this.writeUnraisableNode_ = writeUnraisableNode__;
                // The state bit is written only after the cached field is stored. The fast path
                // also checks the field for null, so a thread that sees bit 0 set still cannot
                // pass a null node to doGeneric.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyErrWriteUnraisable.doGeneric(fContext__, value, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, writeUnraisableNode__, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
            }
            // Only a GraalHPyContext is supported. Any other context, including null, fails here
            // with both arguments reported, and the state is left unchanged.
            throw new UnsupportedSpecializationException(this, null, context, value);
        }

        /**
         * The boundary keeps the construction of the exception out of compiled code. The uncached
         * variant, which has no state to specialize, uses it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, context, value);
        }

        /**
         * A fresh cached node on every call, unspecialized until its first execute.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrWriteUnraisable create() {
            return new GraalHPyErrWriteUnraisableNodeGen();
        }

        /**
         * Always the same shared instance.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrWriteUnraisable getUncached() {
            return UNCACHED;
        }

        /**
         * Shared singleton that runs without a node tree. It cannot be adopted or replaced, and it
         * passes the uncached forms of every helper on each call.
         */
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrWriteUnraisable.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrWriteUnraisable implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object value) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext fContext__ = (GraalHPyContext) context;
                    // This node itself serves as the inlining target, because the helpers passed
                    // are uncached and keep no per-node state.
                    return GraalHPyContextFunctions.GraalHPyErrWriteUnraisable.doGeneric(fContext__, value, this, PythonContext.GetThreadStateNode.getUncached(), WriteUnraisableNode.getUncached(), CExtCommonNodesFactory.ClearCurrentExceptionNodeGen.getUncached());
                }
                throw GraalHPyErrWriteUnraisableNodeGen.newUnsupportedSpecializationException2(this, context, value);
            }

        }

    }

    /**
     * Unlike the unraisable-error node, the three encoding nodes and the file-system encoding node
     * below have no guard on context or value. After the first call they always take the fast
     * path.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String.class)
    public static final class GraalHPyUnicodeAsUTF8StringNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyUnicodeAsUTF8StringNodeGen() {
        }

        @Override
        public Object execute(Object context, Object value) {
            int state_0 = state_0_;
            // Only bit 0 is ever set in this word, so any non-zero value means the two cached
            // nodes have been published.
            if (state_0 != 0) {
                CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String.doGeneric(context, value, encodeNativeStringNode__, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, value);
        }

        /**
         * Both caches are created on the first call regardless of argument values. Specialization
         * never fails here and is not repeated once the state is set.
         */
        private PBytes executeAndSpecialize(Object context, Object value) {
            int state_0 = state_0_;
            // insert adopts the new node as a child of this one. The fence and the field store
            // follow so that readers on the fast path see a fully built node.
            CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            Objects.requireNonNull(encodeNativeStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNativeStringNode_ = encodeNativeStringNode__;
            // The second cache is published with its own fence only after the first is stored. The
            // state bit follows last, so a non-zero state implies both fields are non-null.
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String.doGeneric(context, value, encodeNativeStringNode__, factory__);
        }

        /**
         * A fresh cached node that specializes on its first execute.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String create() {
            return new GraalHPyUnicodeAsUTF8StringNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String implements UnadoptableNode {

            /**
             * Every call builds nothing and uses the shared uncached encoder and object factory,
             * so this instance can be used from any thread or context without adoption.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object value) {
                return GraalHPyContextFunctions.GraalHPyUnicodeAsUTF8String.doGeneric(context, value, CExtCommonNodesFactory.EncodeNativeStringNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String.class)
    public static final class GraalHPyUnicodeAsLatin1StringNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyUnicodeAsLatin1StringNodeGen() {
        }

        @Override
        public Object execute(Object context, Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String.doGeneric(context, value, encodeNativeStringNode__, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, value);
        }

        /**
         * Same publication order as the UTF-8 variant: encoder first, then factory, each behind a
         * fence, then the state bit.
         */
        private PBytes executeAndSpecialize(Object context, Object value) {
            int state_0 = state_0_;
            CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            Objects.requireNonNull(encodeNativeStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNativeStringNode_ = encodeNativeStringNode__;
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String.doGeneric(context, value, encodeNativeStringNode__, factory__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String create() {
            return new GraalHPyUnicodeAsLatin1StringNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object value) {
                return GraalHPyContextFunctions.GraalHPyUnicodeAsLatin1String.doGeneric(context, value, CExtCommonNodesFactory.EncodeNativeStringNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString.class)
    public static final class GraalHPyUnicodeAsASCIIStringNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyUnicodeAsASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object context, Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString.doGeneric(context, value, encodeNativeStringNode__, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, value);
        }

        /**
         * Same publication order as the UTF-8 variant: encoder first, then factory, each behind a
         * fence, then the state bit.
         */
        private PBytes executeAndSpecialize(Object context, Object value) {
            int state_0 = state_0_;
            CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            Objects.requireNonNull(encodeNativeStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNativeStringNode_ = encodeNativeStringNode__;
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString.doGeneric(context, value, encodeNativeStringNode__, factory__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString create() {
            return new GraalHPyUnicodeAsASCIIStringNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object value) {
                return GraalHPyContextFunctions.GraalHPyUnicodeAsASCIIString.doGeneric(context, value, CExtCommonNodesFactory.EncodeNativeStringNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }

    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault.class)
    public static final class GraalHPyUnicodeEncodeFSDefaultNodeGen extends GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyUnicodeEncodeFSDefaultNodeGen() {
        }

        @Override
        public Object execute(Object context, Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.encodeNativeStringNode_;
                if (encodeNativeStringNode__ != null) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault.doGeneric(context, value, encodeNativeStringNode__, factory__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, value);
        }

        /**
         * Same publication order as the UTF-8 variant: encoder first, then factory, each behind a
         * fence, then the state bit.
         */
        private PBytes executeAndSpecialize(Object context, Object value) {
            int state_0 = state_0_;
            CExtCommonNodes.EncodeNativeStringNode encodeNativeStringNode__ = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            Objects.requireNonNull(encodeNativeStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNativeStringNode_ = encodeNativeStringNode__;
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault.doGeneric(context, value, encodeNativeStringNode__, factory__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault create() {
            return new GraalHPyUnicodeEncodeFSDefaultNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object context, Object value) {
                return GraalHPyContextFunctions.GraalHPyUnicodeEncodeFSDefault.doGeneric(context, value, CExtCommonNodesFactory.EncodeNativeStringNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }

    }
}
