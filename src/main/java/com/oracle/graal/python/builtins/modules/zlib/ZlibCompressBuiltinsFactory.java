/*
 * Builds the Truffle nodes for the operations on a zlib compression object (ZLibCompObject):
 * compress, copy, UndescoreCopyNode, deep copy and flush, each exposed through a singleton
 * NodeFactory. Every node keeps an int state word whose bits record which specializations have
 * been activated. The fast execute path tests those bits and the cached children and runs the
 * matching specialization. On a miss it leaves compiled code and calls executeAndSpecialize, which
 * creates the caches, publishes them, sets the bit and runs the case. The three copy nodes share
 * BaseCopyNode, and compress uses CompressInnerNode, both inlined so that their state bits and
 * child references live in fields of the node that hosts them.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.NativeLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ZlibCompressBuiltins.class)
public final class ZlibCompressBuiltinsFactory {

    /**
     * Resolved once when the class loads. Only the compress specialization uses it, to create the
     * dispatched buffer library it caches.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns all five factories in a fixed order: compress, copy, UndescoreCopyNode, deep copy,
     * flush. List.of makes the result unmodifiable, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CompressNodeFactory.getInstance(), CopyNodeFactory.getInstance(), UndescoreCopyNodeFactory.getInstance(), DeepCopyNodeFactory.getInstance(), FlushNodeFactory.getInstance());
    }

    /**
     * Factory for the compress node. It has a single instance, because the node takes no
     * constructor arguments.
     */
    @GeneratedBy(ZlibCompressBuiltins.CompressNode.class)
    static final class CompressNodeFactory implements NodeFactory<ZlibCompressBuiltins.CompressNode> {

        private static final CompressNodeFactory COMPRESS_NODE_FACTORY_INSTANCE = new CompressNodeFactory();

        private CompressNodeFactory() {
        }

        @Override
        public Class<ZlibCompressBuiltins.CompressNode> getNodeClass() {
            return ZlibCompressBuiltins.CompressNode.class;
        }

        /**
         * The node has exactly one constructor signature, and it is empty (see getNodeSignatures).
         * Any non-empty argument array is therefore rejected with IllegalArgumentException instead
         * of being ignored.
         */
        @Override
        public ZlibCompressBuiltins.CompressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The two Node entries stand for the two arguments the node is executed with, which arrive
         * as arg0Value and arg1Value in executeWithoutClinic.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single empty signature, matching the no-argument create() below.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ZlibCompressBuiltins.CompressNode> getInstance() {
            return COMPRESS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new, unadopted node. The caller must insert it into a tree before
         * the specializations can insert their cached children under it.
         */
        @NeverDefault
        public static ZlibCompressBuiltins.CompressNode create() {
            return new CompressNodeGen();
        }

        /**
         * The compress node has one specialization, taken when the receiver is a ZLibCompObject.
         * Every other receiver type raises UnsupportedSpecializationException.
         */
        @GeneratedBy(ZlibCompressBuiltins.CompressNode.class)
        static final class CompressNodeGen extends ZlibCompressBuiltins.CompressNode {

            /**
             * Gives the inlined inner node and the lazy raise node bit-sliced access to state_0_.
             * The field is found by its name, so the string must match the field declared below.
             */
            private static final InlineSupport.StateField STATE_0_CompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Set once in executeAndSpecialize and adopted through insert. A null value means the
             * specialization has not yet been set up.
             */
            private @Child PythonBufferAccessLibrary bufferLib_;
            private @Child PythonObjectFactory factory_;

            /**
             * Compilation-final, so compiled code treats it as a constant once it has been
             * written. The slow path writes it only before setting bit 0.
             */
            private @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;

            /**
             * Bit 0 marks the compress specialization as active. Bits 1 to 5 belong to the inlined
             * CompressInnerNode (subUpdater(1, 5)) and bit 6 to the inlined lazy raise node
             * (subUpdater(6, 1)), so seven bits are in use.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * A single static instance serves every CompressNodeGen. It holds only field handles;
             * the per-node state lives in bits 1 to 5 of state_0_ and in innerNode__field1_ to
             * innerNode__field5_ of whichever node is passed as inliningTarget. That target must
             * therefore always be a CompressNodeGen.
             */
            private static final ZlibCompressBuiltins.CompressNode.CompressInnerNode INLINED_INNER_NODE_ = CompressInnerNodeGen.inline(InlineSupport.InlineTarget.create(ZlibCompressBuiltins.CompressNode.CompressInnerNode.class, STATE_0_CompressNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field5_", Node.class)));
            /**
             * The lazy raise node keeps its one state bit at bit 6 and its child in
             * raiseNode__field1_, so the raise node is created only if it is actually needed.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CompressNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * These six fields are read and written only through the reference-field handles
             * above, which find them by name. Renaming one breaks the handle lookup when the class
             * is initialized.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private CompressNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The state is read once into a local, so all the bit tests below see the same
                // snapshot even if another thread specializes concurrently.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active compress(VirtualFrame, ZLibCompObject, Object, Node, PythonBufferAccessLibrary, IndirectCallData, CompressInnerNode, PythonObjectFactory, Lazy) */ && arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                    // Each cached child is checked for null even when bit 0 is set. If any of them
                    // is missing, control falls through to the slow path instead of passing null
                    // into compress.
                    if (bufferLib__ != null) {
                        IndirectCallData indirectCallData__ = this.indirectCallData_;
                        if (indirectCallData__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                // The node itself is the inlining target, so the shared inlined
                                // nodes resolve their state and children through this node's
                                // fields.
                                Node inliningTarget__ = this;
                                return compress(frameValue, arg0Value_, arg1Value, inliningTarget__, bufferLib__, indirectCallData__, INLINED_INNER_NODE_, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // executeAndSpecialize writes compilation-final fields. Leaving compiled code here
                // and invalidating it keeps that code from running on stale assumptions about the
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs only in the interpreter. If the receiver is a ZLibCompObject it creates the
             * three caches, then sets bit 0, then calls compress. Otherwise it throws.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    inliningTarget__ = this;
                    // A dispatched library with limit 3 caches up to three receiver types for the
                    // buffer data before it switches to a generic dispatch.
                    PythonBufferAccessLibrary bufferLib__ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    // A null cache would be indistinguishable from the uninitialized state that
                    // the fast path tests for, so the caller would re-specialize on every call. It
                    // is therefore rejected immediately.
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the construction of the child before its publication, so a
                    // thread that reads bufferLib_ without locking sees a fully built object.
                    VarHandle.storeStoreFence();
                    this.bufferLib_ = bufferLib__;
                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.indirectCallData_ = indirectCallData__;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The bit is set only after all three caches are stored. A thread that sees
                    // bit 0 set but a still-null child falls back to the slow path (see the checks
                    // in executeWithoutClinic).
                    state_0 = state_0 | 0b1 /* add-active compress(VirtualFrame, ZLibCompObject, Object, Node, PythonBufferAccessLibrary, IndirectCallData, CompressInnerNode, PythonObjectFactory, Lazy) */;
                    state_0_ = state_0;
                    return compress(frameValue, arg0Value_, arg1Value, inliningTarget__, bufferLib__, indirectCallData__, INLINED_INNER_NODE_, factory__, INLINED_RAISE_NODE_);
                }
                // Both raw arguments are passed along so the exception can report the value types
                // that matched no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        /**
         * Holds only the inline factory for CompressInnerNode. No stand-alone instance of that
         * node is created here.
         */
        @GeneratedBy(ZlibCompressBuiltins.CompressNode.CompressInnerNode.class)
        static final class CompressInnerNodeGen {

            /**
             * The required fields must be exactly 5 state bits followed by 5 Node reference
             * fields, in that order. The call at the INLINED_INNER_NODE_ declaration supplies
             * subUpdater(1, 5) and innerNode__field1_ to innerNode__field5_.
             */
            @NeverDefault
            public static ZlibCompressBuiltins.CompressNode.CompressInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * DenyReplace and UnadoptableNode apply because one instance is shared by every host
             * node and never belongs to a tree. All of its mutable data is reached through the
             * inliningTarget argument.
             */
            @GeneratedBy(ZlibCompressBuiltins.CompressNode.CompressInnerNode.class)
            @DenyReplace
            private static final class Inlined extends ZlibCompressBuiltins.CompressNode.CompressInnerNode implements UnadoptableNode {

                /**
                 * A 5-bit slice of the host's state word. Bit 0 marks doNative, bit 1 marks
                 * doJava, and bits 2 to 4 belong to the nested ZlibNativeCompressObj.
                 */
                private final InlineSupport.StateField state_0_;
                /**
                 * These five handles are never read here. They are handed straight to the nested
                 * native compress node, which owns the host fields they point at.
                 */
                private final InlineSupport.ReferenceField<Node> native_compressObj__field1_;
                private final InlineSupport.ReferenceField<Node> native_compressObj__field2_;
                private final InlineSupport.ReferenceField<Node> native_compressObj__field3_;
                private final InlineSupport.ReferenceField<Node> native_compressObj__field4_;
                private final InlineSupport.ReferenceField<Node> native_compressObj__field5_;

                /**
                 * The nested inlined node that doNative receives. It shares the host's state word
                 * and reference fields through the handles above.
                 */
                private final ZlibNodes.ZlibNativeCompressObj native_compressObj_;

                private Inlined(InlineSupport.InlineTarget target) {
                    super();
                    // Only checked when assertions are enabled. It confirms that the target was
                    // declared for this node class before the slots are taken from it.
                    assert target.getTargetClass().isAssignableFrom(ZlibCompressBuiltins.CompressNode.CompressInnerNode.class);
                    // Index 0 is the state field declared first in the RequiredFields of inline,
                    // and the Node references follow at indices 1 to 5.
                    this.state_0_ = target.getState(0, 5);
                    this.native_compressObj__field1_ = target.getReference(1, Node.class);
                    this.native_compressObj__field2_ = target.getReference(2, Node.class);
                    this.native_compressObj__field3_ = target.getReference(3, Node.class);
                    this.native_compressObj__field4_ = target.getReference(4, Node.class);
                    this.native_compressObj__field5_ = target.getReference(5, Node.class);
                    // The nested node gets bits 2 to 4 of this node's slice. In the host's
                    // state_0_ these are bits 3 to 5, because this slice itself starts at host bit
                    // 1.
                    this.native_compressObj_ = ZlibNodesFactory.ZlibNativeCompressObjNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeCompressObj.class, state_0_.subUpdater(2, 3), native_compressObj__field1_, native_compressObj__field2_, native_compressObj__field3_, native_compressObj__field4_, native_compressObj__field5_));
                }

                @Override
                byte[] execute(Node inliningTarget, Object compObj, byte[] inputBuffer, int offset) {
                    // The state is read from inliningTarget rather than from this, because the
                    // single Inlined instance serves many hosts.
                    int state_0 = state_0_.get(inliningTarget);
                    // The combined mask skips both instanceof tests when neither specialization
                    // has been activated yet. Example: a host state of 0 means the slice reads 0,
                    // so control goes straight to the slow path.
                    if ((state_0 & 0b11) != 0 /* is-active doNative(Node, NativeZlibCompObject, byte[], int, ZlibNativeCompressObj), doJava(JavaZlibCompObject, byte[], int) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doNative(Node, NativeZlibCompObject, byte[], int, ZlibNativeCompressObj) */ && compObj instanceof ZLibCompObject.NativeZlibCompObject) {
                            ZLibCompObject.NativeZlibCompObject compObj_ = (ZLibCompObject.NativeZlibCompObject) compObj;
                            // Only runs with assertions enabled. It checks that inliningTarget
                            // really owns the state and the five reference fields before the
                            // nested node uses them.
                            assert InlineSupport.validate(inliningTarget, state_0_, native_compressObj__field1_, native_compressObj__field2_, native_compressObj__field3_, native_compressObj__field4_, native_compressObj__field5_);
                            return doNative(inliningTarget, compObj_, inputBuffer, offset, native_compressObj_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doJava(JavaZlibCompObject, byte[], int) */ && compObj instanceof ZLibCompObject.JavaZlibCompObject) {
                            ZLibCompObject.JavaZlibCompObject compObj_1 = (ZLibCompObject.JavaZlibCompObject) compObj;
                            return doJava(compObj_1, inputBuffer, offset);
                        }
                    }
                    // This path is reached when no active bit matches the runtime class of
                    // compObj. The slow path may then add a second active bit.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, compObj, inputBuffer, offset);
                }

                /**
                 * The native class is tested first, then the Java class. After both have been
                 * seen, both bits stay set and the fast path handles either kind without
                 * specializing again.
                 */
                private byte[] executeAndSpecialize(Node inliningTarget, Object compObj, byte[] inputBuffer, int offset) {
                    int state_0 = state_0_.get(inliningTarget);
                    if (compObj instanceof ZLibCompObject.NativeZlibCompObject) {
                        ZLibCompObject.NativeZlibCompObject compObj_ = (ZLibCompObject.NativeZlibCompObject) compObj;
                        // Only doNative's bit is added. Any bits already set for doJava or the
                        // nested node are kept, because the new bit is ORed into the word just
                        // read.
                        state_0 = state_0 | 0b1 /* add-active doNative(Node, NativeZlibCompObject, byte[], int, ZlibNativeCompressObj) */;
                        state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, state_0_, native_compressObj__field1_, native_compressObj__field2_, native_compressObj__field3_, native_compressObj__field4_, native_compressObj__field5_);
                        return doNative(inliningTarget, compObj_, inputBuffer, offset, native_compressObj_);
                    } else if (compObj instanceof ZLibCompObject.JavaZlibCompObject) {
                        ZLibCompObject.JavaZlibCompObject compObj_1 = (ZLibCompObject.JavaZlibCompObject) compObj;
                        state_0 = state_0 | 0b10 /* add-active doJava(JavaZlibCompObject, byte[], int) */;
                        state_0_.set(inliningTarget, state_0);
                        return doJava(compObj_1, inputBuffer, offset);
                    }
                    // Reached for a compObj that is neither the native nor the Java subclass. The
                    // exception lists all four arguments.
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, compObj, inputBuffer, offset);
                }

            }
        }

    }
    /**
     * Shared copy logic for the copy, UndescoreCopyNode and deep copy nodes. It exists only in
     * inlined form, with its state and two references stored in fields of the hosting node.
     */
    @GeneratedBy(ZlibCompressBuiltins.BaseCopyNode.class)
    static final class BaseCopyNodeGen {

        /**
         * Gives the nested error-handling node its state inside NativeData.native_state_0_ rather
         * than in the host's word. NativeData.lookup_ supplies the private access needed to find
         * that field.
         */
        private static final InlineSupport.StateField NATIVE__BASE_COPY_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        @GeneratedBy(ZlibCompressBuiltins.BaseCopyNode.class)
        @DenyReplace
        private static final class Inlined extends ZlibCompressBuiltins.BaseCopyNode implements UnadoptableNode {

            /**
             * A 4-bit slice of the host's state word. Bit 0 marks doNative, bit 1 doJava, bit 2
             * the error for a Java object that cannot be copied, and bit 3 the error for an
             * uninitialized object.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host reference slot 1. Both error specializations share this one raise node, so
             * whichever error case comes first creates it.
             */
            private final InlineSupport.ReferenceField<PRaiseNode> raise;
            /**
             * Host reference slot 2. It holds the NativeData created for the native
             * specialization, and it is null until that specialization has been activated.
             */
            private final InlineSupport.ReferenceField<NativeData> native_cache;

            /**
             * The nested error-handling node is driven with a NativeData node as its inlining
             * target, because its state and fields live there.
             */
            private final ZlibNodes.ZlibNativeErrorHandling native_errorHandling_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ZlibCompressBuiltins.BaseCopyNode.class);
                // The slots are taken in the order inline declares them: 4 state bits at index 0,
                // then the raise and native-cache references at indices 1 and 2.
                this.state_0_ = target.getState(0, 4);
                this.raise = target.getReference(1, PRaiseNode.class);
                this.native_cache = target.getReference(2, NativeData.class);
                // The error-handling node uses bit 0 of native_state_0_ and the two
                // native_errorHandling fields of NativeData.
                this.native_errorHandling_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, NATIVE__BASE_COPY_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_errorHandling__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_errorHandling__field2_", Node.class)));
            }

            @Override
            public Object execute(Node inliningTarget, ZLibCompObject compObj, PythonContext context, PythonObjectFactory factory) {
                // When no bit is set at all, the whole series of guards is skipped and control
                // goes straight to the slow path.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doNative(Node, NativeZlibCompObject, PythonContext, PythonObjectFactory, InvokeNativeFunction, InvokeNativeFunction, InvokeNativeFunction, ZlibNativeErrorHandling) */ && compObj instanceof ZLibCompObject.NativeZlibCompObject) {
                        ZLibCompObject.NativeZlibCompObject compObj_ = (ZLibCompObject.NativeZlibCompObject) compObj;
                        NativeData s0_ = native_cache.get(inliningTarget);
                        // doNative needs both the cached NativeData and an initialized object. An
                        // uninitialized native object skips this case and is handled by the bit 3
                        // error case below.
                        if (s0_ != null && compObj_.isInitialized()) {
                            // NativeData is passed as the first argument, so the nested nodes
                            // called inside doNative find their state and children in that cache
                            // node.
                            return doNative(s0_, compObj_, context, factory, s0_.createCompObject_, s0_.compressObjCopy_, s0_.deallocateStream_, native_errorHandling_);
                        }
                    }
                    // The mask 0b110 covers both Java cases, so one instanceof test serves doJava
                    // and the Java error together.
                    if ((state_0 & 0b110) != 0 /* is-active doJava(JavaZlibCompObject, PythonContext, PythonObjectFactory), error(JavaZlibCompObject, PythonContext, PythonObjectFactory, PRaiseNode) */ && compObj instanceof ZLibCompObject.JavaZlibCompObject) {
                        ZLibCompObject.JavaZlibCompObject compObj_1 = (ZLibCompObject.JavaZlibCompObject) compObj;
                        // For an initialized Java object, the guards canCopy and !canCopy split
                        // the cases, so exactly one of doJava and the Java error applies.
                        if ((state_0 & 0b10) != 0 /* is-active doJava(JavaZlibCompObject, PythonContext, PythonObjectFactory) */ && compObj_1.isInitialized() && compObj_1.canCopy()) {
                            return doJava(compObj_1, context, factory);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active error(JavaZlibCompObject, PythonContext, PythonObjectFactory, PRaiseNode) */) {
                            PRaiseNode raise_ = raise.get(inliningTarget);
                            // The raise node is read from the shared slot and checked for null.
                            // The bit could in principle be seen before the reference, and a null
                            // check here sends that case to the slow path.
                            if (raise_ != null && compObj_1.isInitialized() && !compObj_1.canCopy()) {
                                return error(compObj_1, context, factory, raise_);
                            }
                        }
                    }
                    // Not limited to either subclass. Any uninitialized ZLibCompObject ends here
                    // once bit 3 is active. Example: a second call with the same uninitialized
                    // native object and a state of 0b1000 fails the doNative guard, matches
                    // neither Java case, and reaches error.
                    if ((state_0 & 0b1000) != 0 /* is-active error(ZLibCompObject, PythonContext, PythonObjectFactory, PRaiseNode) */) {
                        PRaiseNode raise_1 = raise.get(inliningTarget);
                        if (raise_1 != null && !compObj.isInitialized()) {
                            return error(compObj, context, factory, raise_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, compObj, context, factory);
            }

            /**
             * Tries native, then Java, then the uninitialized check. The first case that matches
             * caches what it needs, sets its bit and returns that specialization's result.
             */
            private Object executeAndSpecialize(Node inliningTarget, ZLibCompObject compObj, PythonContext context, PythonObjectFactory factory) {
                int state_0 = state_0_.get(inliningTarget);
                // Requires the native subclass and an initialized object. An uninitialized native
                // object falls through to the check for uninitialized objects further down.
                if (compObj instanceof ZLibCompObject.NativeZlibCompObject && ((ZLibCompObject.NativeZlibCompObject) compObj).isInitialized()) {
                    ZLibCompObject.NativeZlibCompObject compObj_ = (ZLibCompObject.NativeZlibCompObject) compObj;
                    // The NativeData is inserted under the inlining target, so it becomes a child
                    // of the hosting node and adopts the three invokers inserted next.
                    NativeData s0_ = (inliningTarget.insert(new NativeData()));
                    // Three separate invokers are cached, one for each native call doNative may
                    // make. Their roles follow their field names in NativeData.
                    NativeLibrary.InvokeNativeFunction createCompObject__ = s0_.insert((NativeLibrary.InvokeNativeFunction.create()));
                    Objects.requireNonNull(createCompObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.createCompObject_ = createCompObject__;
                    NativeLibrary.InvokeNativeFunction compressObjCopy__ = s0_.insert((NativeLibrary.InvokeNativeFunction.create()));
                    Objects.requireNonNull(compressObjCopy__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.compressObjCopy_ = compressObjCopy__;
                    NativeLibrary.InvokeNativeFunction deallocateStream__ = s0_.insert((NativeLibrary.InvokeNativeFunction.create()));
                    Objects.requireNonNull(deallocateStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.deallocateStream_ = deallocateStream__;
                    // All three invokers are stored before the fence, so a thread that reads
                    // native_cache without locking sees them set.
                    VarHandle.storeStoreFence();
                    native_cache.set(inliningTarget, s0_);
                    state_0 = state_0 | 0b1 /* add-active doNative(Node, NativeZlibCompObject, PythonContext, PythonObjectFactory, InvokeNativeFunction, InvokeNativeFunction, InvokeNativeFunction, ZlibNativeErrorHandling) */;
                    state_0_.set(inliningTarget, state_0);
                    return doNative(s0_, compObj_, context, factory, createCompObject__, compressObjCopy__, deallocateStream__, native_errorHandling_);
                } else if (compObj instanceof ZLibCompObject.JavaZlibCompObject) {
                    ZLibCompObject.JavaZlibCompObject compObj_1 = (ZLibCompObject.JavaZlibCompObject) compObj;
                    // doJava is chosen only when the object reports it can be copied. An
                    // initialized object that cannot be copied is routed to the error case in the
                    // next branch.
                    if (compObj_1.isInitialized() && compObj_1.canCopy()) {
                        state_0 = state_0 | 0b10 /* add-active doJava(JavaZlibCompObject, PythonContext, PythonObjectFactory) */;
                        state_0_.set(inliningTarget, state_0);
                        return doJava(compObj_1, context, factory);
                    } else if (compObj_1.isInitialized() && !compObj_1.canCopy()) {
                        // Reuses the raise node created by the uninitialized-object error, if that
                        // case ran first, so at most one raise node exists in this slot.
                        PRaiseNode raise_shared_ = (raise.get(inliningTarget));
                        PRaiseNode raise_;
                        if (raise_shared_ != null) {
                            raise_ = raise_shared_;
                        } else {
                            raise_ = (inliningTarget.insert(PRaiseNode.create()));
                            if (raise_ == null) {
                                // A freshly created node cannot be null here. The check exists
                                // because null is reserved to mean that the shared slot has not
                                // been filled.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The slot is written only if it is still empty, so a raise node that
                        // another case has already published is never replaced.
                        if (raise.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            raise.set(inliningTarget, raise_);
                        }
                        state_0 = state_0 | 0b100 /* add-active error(JavaZlibCompObject, PythonContext, PythonObjectFactory, PRaiseNode) */;
                        state_0_.set(inliningTarget, state_0);
                        return error(compObj_1, context, factory, raise_);
                    }
                }
                // Uses the base-class isInitialized check, so it also catches an uninitialized
                // Java object, which fails both Java guards above.
                if (!compObj.isInitialized()) {
                    PRaiseNode raise_1_shared_ = (raise.get(inliningTarget));
                    PRaiseNode raise_1;
                    if (raise_1_shared_ != null) {
                        raise_1 = raise_1_shared_;
                    } else {
                        raise_1 = (inliningTarget.insert(PRaiseNode.create()));
                        if (raise_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raise.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        raise.set(inliningTarget, raise_1);
                    }
                    state_0 = state_0 | 0b1000 /* add-active error(ZLibCompObject, PythonContext, PythonObjectFactory, PRaiseNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return error(compObj, context, factory, raise_1);
                }
                // Reached only for an initialized object that is neither the native nor the Java
                // subclass.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, compObj, context, factory);
            }

        }

        /**
         * The target must supply 4 state bits followed by two Node reference fields. Each copy
         * host passes subUpdater(1, 4) along with its copyNode__field1_ and copyNode__field2_.
         */
        @NeverDefault
        public static ZlibCompressBuiltins.BaseCopyNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds the caches of the native copy specialization. It is a Node, so the invokers and
         * the nested error-handling fields are adopted under it, and it doubles as that nested
         * node's inlining target.
         */
        @GeneratedBy(ZlibCompressBuiltins.BaseCopyNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Only bit 0 is used, by the nested error-handling node (subUpdater(0, 1)).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;

            /**
             * Written once in executeAndSpecialize, before the NativeData is published through
             * native_cache.
             */
            @Child NativeLibrary.InvokeNativeFunction createCompObject_;
            @Child NativeLibrary.InvokeNativeFunction compressObjCopy_;
            @Child NativeLibrary.InvokeNativeFunction deallocateStream_;
            /**
             * Never read directly, which explains the suppressed warning. They are reached only by
             * name, through the handles created for the nested error-handling node.
             */
            @SuppressWarnings("unused") @Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field1_;
            @SuppressWarnings("unused") @Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field2_;

            NativeData() {
            }

            /**
             * Gives the updater and the reference-field handles private access to this class's
             * fields, which a lookup taken from an outer class could not reach.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }

    /**
     * Same factory pattern as compress, but for a node executed with a single argument.
     */
    @GeneratedBy(ZlibCompressBuiltins.CopyNode.class)
    static final class CopyNodeFactory implements NodeFactory<ZlibCompressBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<ZlibCompressBuiltins.CopyNode> getNodeClass() {
            return ZlibCompressBuiltins.CopyNode.class;
        }

        @Override
        public ZlibCompressBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single entry, matching the lone arg0Value passed to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ZlibCompressBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibCompressBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        /**
         * One specialization that delegates to the static CopyNode.doit, passing the inlined
         * BaseCopyNode and a cached object factory.
         */
        @GeneratedBy(ZlibCompressBuiltins.CopyNode.class)
        static final class CopyNodeGen extends ZlibCompressBuiltins.CopyNode {

            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private @Child PythonObjectFactory factory_;

            /**
             * Bit 0 marks doit as active, and bits 1 to 4 hold the inlined BaseCopyNode's four
             * specialization bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * copyNode__field1_ becomes BaseCopyNode's raise slot and copyNode__field2_ its native
             * cache slot, following the order of getReference(1) and getReference(2).
             */
            private static final ZlibCompressBuiltins.BaseCopyNode INLINED_COPY_NODE_ = BaseCopyNodeGen.inline(InlineSupport.InlineTarget.create(ZlibCompressBuiltins.BaseCopyNode.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field2_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doit(ZLibCompObject, Node, BaseCopyNode, PythonObjectFactory) */ && arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    // A null factory means setup has not finished, so the call goes to the slow
                    // path even when bit 0 is set.
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // The node itself is the inlining target, so BaseCopyNode reads bits 1 to
                        // 4 of this node's state and its two copyNode fields.
                        return ZlibCompressBuiltins.CopyNode.doit(arg0Value_, inliningTarget__, INLINED_COPY_NODE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Caches the factory, then sets bit 0 and runs doit. Any receiver that is not a
             * ZLibCompObject is rejected.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    // Null is rejected because the fast path treats a null factory as "not yet set
                    // up" and would keep re-entering this method.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active doit(ZLibCompObject, Node, BaseCopyNode, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return ZlibCompressBuiltins.CopyNode.doit(arg0Value_, inliningTarget__, INLINED_COPY_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Identical in structure to the copy factory. Its node also calls
     * ZlibCompressBuiltins.CopyNode.doit, so the two produce the same result for the same
     * receiver.
     */
    @GeneratedBy(ZlibCompressBuiltins.UndescoreCopyNode.class)
    static final class UndescoreCopyNodeFactory implements NodeFactory<ZlibCompressBuiltins.UndescoreCopyNode> {

        private static final UndescoreCopyNodeFactory UNDESCORE_COPY_NODE_FACTORY_INSTANCE = new UndescoreCopyNodeFactory();

        private UndescoreCopyNodeFactory() {
        }

        @Override
        public Class<ZlibCompressBuiltins.UndescoreCopyNode> getNodeClass() {
            return ZlibCompressBuiltins.UndescoreCopyNode.class;
        }

        @Override
        public ZlibCompressBuiltins.UndescoreCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single executed argument, just as for the copy node.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ZlibCompressBuiltins.UndescoreCopyNode> getInstance() {
            return UNDESCORE_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibCompressBuiltins.UndescoreCopyNode create() {
            return new UndescoreCopyNodeGen();
        }

        @GeneratedBy(ZlibCompressBuiltins.UndescoreCopyNode.class)
        static final class UndescoreCopyNodeGen extends ZlibCompressBuiltins.UndescoreCopyNode {

            private static final InlineSupport.StateField STATE_0_UndescoreCopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private @Child PythonObjectFactory factory_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * This node has its own copy-node slots, so its specialization state is independent of
             * any CopyNodeGen instance.
             */
            private static final ZlibCompressBuiltins.BaseCopyNode INLINED_COPY_NODE_ = BaseCopyNodeGen.inline(InlineSupport.InlineTarget.create(ZlibCompressBuiltins.BaseCopyNode.class, STATE_0_UndescoreCopyNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field2_;

            private UndescoreCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doit(ZLibCompObject, Node, BaseCopyNode, PythonObjectFactory) */ && arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // The static doit of CopyNode is called here, not a doit of
                        // UndescoreCopyNode.
                        return ZlibCompressBuiltins.CopyNode.doit(arg0Value_, inliningTarget__, INLINED_COPY_NODE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    inliningTarget__ = this;
                    // Each UndescoreCopyNodeGen creates and adopts its own factory. Nothing is
                    // shared with other copy nodes.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active doit(ZLibCompObject, Node, BaseCopyNode, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return ZlibCompressBuiltins.CopyNode.doit(arg0Value_, inliningTarget__, INLINED_COPY_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the deep copy node, which is executed with two arguments.
     */
    @GeneratedBy(ZlibCompressBuiltins.DeepCopyNode.class)
    static final class DeepCopyNodeFactory implements NodeFactory<ZlibCompressBuiltins.DeepCopyNode> {

        private static final DeepCopyNodeFactory DEEP_COPY_NODE_FACTORY_INSTANCE = new DeepCopyNodeFactory();

        private DeepCopyNodeFactory() {
        }

        @Override
        public Class<ZlibCompressBuiltins.DeepCopyNode> getNodeClass() {
            return ZlibCompressBuiltins.DeepCopyNode.class;
        }

        @Override
        public ZlibCompressBuiltins.DeepCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, for the receiver and the extra argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ZlibCompressBuiltins.DeepCopyNode> getInstance() {
            return DEEP_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibCompressBuiltins.DeepCopyNode create() {
            return new DeepCopyNodeGen();
        }

        @GeneratedBy(ZlibCompressBuiltins.DeepCopyNode.class)
        static final class DeepCopyNodeGen extends ZlibCompressBuiltins.DeepCopyNode {

            private static final InlineSupport.StateField STATE_0_DeepCopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private @Child PythonObjectFactory factory_;

            /**
             * Bit 0 marks doit as active, and bits 1 to 4 hold the inlined BaseCopyNode's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private static final ZlibCompressBuiltins.BaseCopyNode INLINED_COPY_NODE_ = BaseCopyNodeGen.inline(InlineSupport.InlineTarget.create(ZlibCompressBuiltins.BaseCopyNode.class, STATE_0_DeepCopyNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field2_;

            private DeepCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only the receiver's type is checked. arg1Value reaches DeepCopyNode.doit
                // unchanged, whatever its type.
                if ((state_0 & 0b1) != 0 /* is-active doit(ZLibCompObject, Object, Node, BaseCopyNode, PythonObjectFactory) */ && arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // Calls DeepCopyNode's own static doit, which receives the extra argument
                        // in addition to the inputs the copy nodes pass.
                        return ZlibCompressBuiltins.DeepCopyNode.doit(arg0Value_, arg1Value, inliningTarget__, INLINED_COPY_NODE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // arg1Value plays no part in choosing the specialization. Only a
                // non-ZLibCompObject receiver leads to the exception.
                if (arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active doit(ZLibCompObject, Object, Node, BaseCopyNode, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return ZlibCompressBuiltins.DeepCopyNode.doit(arg0Value_, arg1Value, inliningTarget__, INLINED_COPY_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the flush node, which has four specializations selected by the receiver type,
     * the integer mode and whether the receiver is initialized.
     */
    @GeneratedBy(ZlibCompressBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<ZlibCompressBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<ZlibCompressBuiltins.FlushNode> getNodeClass() {
            return ZlibCompressBuiltins.FlushNode.class;
        }

        @Override
        public ZlibCompressBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ZlibCompressBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibCompressBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        /**
         * Bit 0 marks empty (mode 0), bit 1 doit for a native object, bit 2 doit for a Java
         * object, and bit 3 error for an uninitialized object. The mode must arrive as a boxed
         * Integer in every case.
         */
        @GeneratedBy(ZlibCompressBuiltins.FlushNode.class)
        static final class FlushNodeGen extends ZlibCompressBuiltins.FlushNode {

            /**
             * The inlined helpers keep their state in It0Data.it0_state_0_: bit 0 for the buffer
             * node, bits 1 and 2 for deallocation, and bit 3 for error handling.
             */
            private static final InlineSupport.StateField IT0__FLUSH_NODE_IT0_STATE_0_UPDATER = InlineSupport.StateField.create(It0Data.lookup_(), "it0_state_0_");
            /**
             * Shared by empty and both doit cases. Whichever of them runs first creates it, and
             * the others reuse it.
             */
            private @Child PythonObjectFactory factory;
            /**
             * Created only by the native doit case. It carries the native invokers and the fields
             * of the three inlined helpers.
             */
            private @Child It0Data it0_cache;
            /**
             * Used only by the error specialization for uninitialized objects.
             */
            private @Child PRaiseNode error_raiseNode_;

            /**
             * Not marked as unsafely accessed, because no inlined node takes bits from this word.
             * The inlined helpers use It0Data's word instead.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * These three helpers are static and shared across all FlushNodeGen instances. Their
             * per-node data lives in the It0Data passed as inliningTarget, so that is the only
             * valid target for them.
             */
            private static final ZlibNodes.GetNativeBufferNode INLINED_IT0_GET_BUFFER_ = ZlibNodesFactory.GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, IT0__FLUSH_NODE_IT0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_getBuffer__field1_", Node.class), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_getBuffer__field2_", Node.class)));
            private static final ZlibNodes.NativeDeallocation INLINED_IT0_PROCESS_DEALLOCATION_ = ZlibNodesFactory.NativeDeallocationNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.NativeDeallocation.class, IT0__FLUSH_NODE_IT0_STATE_0_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_processDeallocation__field1_", Node.class), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_processDeallocation__field2_", Node.class)));
            private static final ZlibNodes.ZlibNativeErrorHandling INLINED_IT0_ERROR_HANDLING_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, IT0__FLUSH_NODE_IT0_STATE_0_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_errorHandling__field1_", Node.class), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_errorHandling__field2_", Node.class)));

            private FlushNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Every specialization needs an int mode, so a non-Integer second argument always
                // falls to the slow path, which then throws.
                if (state_0 != 0 /* is-active */ && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    if ((state_0 & 0b1) != 0 /* is-active empty(ZLibCompObject, int, PythonObjectFactory) */ && arg0Value instanceof ZLibCompObject) {
                        ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                        PythonObjectFactory factory_ = this.factory;
                        // empty has no isInitialized guard. With mode 0, even an uninitialized
                        // object takes this case, as long as it is a ZLibCompObject.
                        if (factory_ != null && arg1Value_ == 0) {
                            return empty(arg0Value_, arg1Value_, factory_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doit(NativeZlibCompObject, int, Node, InvokeNativeFunction, GetNativeBufferNode, InvokeNativeFunction, NativeDeallocation, ZlibNativeErrorHandling, PythonObjectFactory) */ && arg0Value instanceof ZLibCompObject.NativeZlibCompObject) {
                        ZLibCompObject.NativeZlibCompObject arg0Value_1 = (ZLibCompObject.NativeZlibCompObject) arg0Value;
                        It0Data s1_ = this.it0_cache;
                        if (s1_ != null) {
                            PythonObjectFactory factory_1 = this.factory;
                            // The native doit needs a non-zero mode and an initialized object. The
                            // inlining target is the It0Data rather than this, because the inlined
                            // helpers' fields live there.
                            if (factory_1 != null && arg1Value_ != 0 && arg0Value_1.isInitialized()) {
                                Node inliningTarget__ = s1_;
                                return doit(arg0Value_1, arg1Value_, inliningTarget__, s1_.compressObjFlush_, INLINED_IT0_GET_BUFFER_, s1_.getIsInitialised_, INLINED_IT0_PROCESS_DEALLOCATION_, INLINED_IT0_ERROR_HANDLING_, factory_1);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doit(JavaZlibCompObject, int, PythonObjectFactory) */ && arg0Value instanceof ZLibCompObject.JavaZlibCompObject) {
                        ZLibCompObject.JavaZlibCompObject arg0Value_2 = (ZLibCompObject.JavaZlibCompObject) arg0Value;
                        PythonObjectFactory factory_2 = this.factory;
                        // Same guards as the native case but without a cache node, since the Java
                        // doit needs only the factory.
                        if (factory_2 != null && arg1Value_ != 0 && arg0Value_2.isInitialized()) {
                            return doit(arg0Value_2, arg1Value_, factory_2);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active error(ZLibCompObject, int, PRaiseNode) */ && arg0Value instanceof ZLibCompObject) {
                        ZLibCompObject arg0Value_3 = (ZLibCompObject) arg0Value;
                        PRaiseNode raiseNode__ = this.error_raiseNode_;
                        // Reached for an uninitialized object with a non-zero mode. Example: an
                        // uninitialized native object with mode 2 fails both doit guards and ends
                        // here, while the same object with mode 0 is handled by empty.
                        if (raiseNode__ != null && !arg0Value_3.isInitialized()) {
                            return error(arg0Value_3, arg1Value_, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tests the cases in a fixed order: empty, native doit, Java doit, then error. Because
             * mode 0 is checked first, it takes precedence over the check for uninitialized
             * objects.
             */
            private PythonAbstractObject executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    if (arg0Value instanceof ZLibCompObject && arg1Value_ == 0) {
                        ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                        // Reuses a factory created by either doit case, if one exists, so the node
                        // never holds two factories in this field.
                        PythonObjectFactory factory__shared_ = (factory);
                        PythonObjectFactory factory_;
                        if (factory__shared_ != null) {
                            factory_ = factory__shared_;
                        } else {
                            factory_ = (insert(PythonObjectFactory.create()));
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is written only while it is still null, and the fence
                        // publishes the finished factory before the write.
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factory_;
                        }
                        state_0 = state_0 | 0b1 /* add-active empty(ZLibCompObject, int, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return empty(arg0Value_, arg1Value_, factory_);
                    }
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof ZLibCompObject.NativeZlibCompObject && (arg1Value_ != 0 && ((ZLibCompObject.NativeZlibCompObject) arg0Value).isInitialized())) {
                        ZLibCompObject.NativeZlibCompObject arg0Value_1 = (ZLibCompObject.NativeZlibCompObject) arg0Value;
                        // The cache node is inserted under this node before its children are
                        // created, so the invokers inserted into it are adopted correctly.
                        It0Data s1_ = (insert(new It0Data()));
                        inliningTarget__ = s1_;
                        NativeLibrary.InvokeNativeFunction compressObjFlush__ = s1_.insert((NativeLibrary.InvokeNativeFunction.create()));
                        Objects.requireNonNull(compressObjFlush__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.compressObjFlush_ = compressObjFlush__;
                        NativeLibrary.InvokeNativeFunction getIsInitialised__ = s1_.insert((NativeLibrary.InvokeNativeFunction.create()));
                        Objects.requireNonNull(getIsInitialised__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.getIsInitialised_ = getIsInitialised__;
                        PythonObjectFactory factory_1_shared_ = (factory);
                        PythonObjectFactory factory_1;
                        if (factory_1_shared_ != null) {
                            factory_1 = factory_1_shared_;
                        } else {
                            // If no factory exists yet, it is created under the new It0Data and is
                            // also stored in this node's shared factory field.
                            factory_1 = (s1_.insert(PythonObjectFactory.create()));
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // No fence is needed inside this branch, because the fence below orders
                        // this write together with the publication of it0_cache.
                        if (factory == null) {
                            factory = factory_1;
                        }
                        // Everything stored in It0Data, and the shared factory, is visible before
                        // it0_cache is published and before bit 1 is set.
                        VarHandle.storeStoreFence();
                        this.it0_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active doit(NativeZlibCompObject, int, Node, InvokeNativeFunction, GetNativeBufferNode, InvokeNativeFunction, NativeDeallocation, ZlibNativeErrorHandling, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return doit(arg0Value_1, arg1Value_, inliningTarget__, compressObjFlush__, INLINED_IT0_GET_BUFFER_, getIsInitialised__, INLINED_IT0_PROCESS_DEALLOCATION_, INLINED_IT0_ERROR_HANDLING_, factory_1);
                    }
                    if (arg0Value instanceof ZLibCompObject.JavaZlibCompObject && (arg1Value_ != 0 && ((ZLibCompObject.JavaZlibCompObject) arg0Value).isInitialized())) {
                        ZLibCompObject.JavaZlibCompObject arg0Value_2 = (ZLibCompObject.JavaZlibCompObject) arg0Value;
                        PythonObjectFactory factory_2_shared_ = (factory);
                        PythonObjectFactory factory_2;
                        if (factory_2_shared_ != null) {
                            factory_2 = factory_2_shared_;
                        } else {
                            factory_2 = (insert(PythonObjectFactory.create()));
                            if (factory_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The same reuse-or-create rule as in the empty case, so the Java doit
                        // shares the factory with the other two cases.
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factory_2;
                        }
                        state_0 = state_0 | 0b100 /* add-active doit(JavaZlibCompObject, int, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return doit(arg0Value_2, arg1Value_, factory_2);
                    }
                    if (arg0Value instanceof ZLibCompObject && !((ZLibCompObject) arg0Value).isInitialized()) {
                        ZLibCompObject arg0Value_3 = (ZLibCompObject) arg0Value;
                        // Created only for the error case and stored in its own field, separate
                        // from the BaseCopyNode raise slot.
                        PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1000 /* add-active error(ZLibCompObject, int, PRaiseNode) */;
                        state_0_ = state_0;
                        return error(arg0Value_3, arg1Value_, raiseNode__);
                    }
                }
                // Reached when the mode is not an Integer, when the receiver is not a
                // ZLibCompObject, or when an initialized receiver with a non-zero mode is neither
                // the native nor the Java subclass.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * The cache node for the native flush specialization. It is the inlining target for
             * the three shared helper nodes and the parent of the two native invokers.
             */
            @GeneratedBy(ZlibCompressBuiltins.FlushNode.class)
            @DenyReplace
            private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The state word of the three inlined helpers: 1 bit for the buffer node, 2 for
                 * deallocation and 1 for error handling, 4 bits in total.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it0_state_0_;

                /**
                 * Written once, before it0_cache is published. The doit call receives it together
                 * with getIsInitialised_.
                 */
                @Child NativeLibrary.InvokeNativeFunction compressObjFlush_;
                /**
                 * These fields are reached only through the name-based handles declared in
                 * FlushNodeGen, so their names must match those strings.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field2_;
                @Child NativeLibrary.InvokeNativeFunction getIsInitialised_;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_processDeallocation__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_processDeallocation__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_errorHandling__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_errorHandling__field2_;

                It0Data() {
                }

                /**
                 * Lets the updater and the reference handles in FlushNodeGen reach It0Data's
                 * private fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

}
