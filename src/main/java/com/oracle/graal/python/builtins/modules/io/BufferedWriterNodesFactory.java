/*
 * Implements three buffered-writer operation nodes: a write node, a raw write node and a
 * flush-unlocked node. Each one builds its helper nodes lazily on its first execution and then
 * calls the operation method defined on the node class it extends. The write node keeps a buffer
 * library, a seek node and a flush node as ordinary children. It embeds the raw write node and
 * four other helpers as inlined nodes whose state lives in its own int and Node fields. The flush
 * node embeds its own raw write node the same way, so the two hosts keep separate raw write state.
 * The first execute call deoptimizes, fills the caches and sets bit 0 of the state; later calls
 * take the fast path while that bit is set and the cached children are present.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the concrete node classes for the nodes declared in BufferedWriterNodes; callers obtain
 * the write node and the flush node through their static create methods, and the raw write node
 * only through inline.
 */
@GeneratedBy(BufferedWriterNodes.class)
public final class BufferedWriterNodesFactory {

    /**
     * Resolved once per class load and shared by every write node; each write node later asks it
     * for its own dispatched library instance on first execution.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Concrete write node; it takes a buffered object and the data to write and returns the int
     * produced by bufferedWriterWrite, after making sure every cached helper exists.
     */
    @GeneratedBy(BufferedWriterNodes.WriteNode.class)
    static final class WriteNodeGen extends BufferedWriterNodes.WriteNode {

        /**
         * Bit 0 of state_0_ marks the single specialization as active; bit 1 belongs to the
         * inlined blocking-error raiser, bits 2 to 23 to the builtin class profile and bits 24 to
         * 30 to the args getter, so those slices must not overlap.
         */
        private static final InlineSupport.StateField STATE_0_WriteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The whole low 17 bits of state_1_ are handed to the inlined raw write node, which needs
         * exactly 17 bits for its own layout.
         */
        private static final InlineSupport.StateField STATE_1_WriteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The low 9 bits of state_2_ are handed to the inlined scalar item getter; no other user
         * shares this int.
         */
        private static final InlineSupport.StateField STATE_2_WriteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * Inlined helpers are static and shared by all instances because they hold only field
         * descriptors; their actual state is read from and written to whichever WriteNodeGen is
         * passed to them as the inlining node.
         */
        private static final AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError INLINED_RAISE_BLOCKING_I_O_ERROR_ = AbstractBufferedIOBuiltinsFactory.LazyRaiseBlockingIOErrorNodeGen.inline(InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.class, STATE_0_WriteNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseBlockingIOError__field1_", Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_WriteNode_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field2_", Node.class)));
        /**
         * The fifteen reference descriptors are given in order, so rawWriteNode__field1_ becomes
         * reference index 1 inside the raw write node, which it uses for its object factory, and
         * fields 2 to 15 feed its nested helpers.
         */
        private static final BufferedWriterNodes.RawWriteNode INLINED_RAW_WRITE_NODE_ = RawWriteNodeGen.inline(InlineSupport.InlineTarget.create(BufferedWriterNodes.RawWriteNode.class, STATE_1_WriteNode_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field15_", Node.class)));
        /**
         * Gets the 7-bit slice starting at bit 24 of state_0_, leaving bit 31 unused, plus three
         * reference fields of this node.
         */
        private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class, STATE_0_WriteNode_UPDATER.subUpdater(24, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class)));
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_2_WriteNode_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class)));

        /**
         * Compilation-final so compiled code treats the specialization bits as constants; any
         * change to them must be preceded by invalidating that code, as execute does before
         * specializing.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        /**
         * Null until the first execution; the fast path in execute tests for null in addition to
         * the state bit.
         */
        @Child private PythonBufferAccessLibrary bufferLib_;
        /**
         * These Node fields are the storage of the inlined helpers and are only accessed through
         * the descriptors built above, never by name in this class.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node raiseBlockingIOError__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field2_;
        /**
         * Ordinary child node created on first execution and passed straight to
         * bufferedWriterWrite.
         */
        @Child private BufferedIONodes.RawSeekNode rawSeekNode_;
        /**
         * Fifteen slots because the inlined raw write node needs one for its factory, eleven for
         * its method caller, two for its size converter and one for its lazy raiser.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field12_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field13_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field14_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field15_;
        /**
         * Ordinary child holding a separate flush node; that node embeds its own raw write state,
         * distinct from rawWriteNode__field*_ here.
         */
        @Child private BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;

        /**
         * Private so instances are made only through create.
         */
        private WriteNodeGen() {
        }

        @Override
        public int execute(VirtualFrame frameValue, Node inliningTarget, PBuffered arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active bufferedWriterWrite(VirtualFrame, Node, PBuffered, Object, Node, PythonBufferAccessLibrary, AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError, IsBuiltinObjectProfile, RawSeekNode, RawWriteNode, FlushUnlockedNode, GetArgsNode, GetItemScalarNode) */) {
                PythonBufferAccessLibrary bufferLibraryValue__ = this.bufferLib_;
                if (bufferLibraryValue__ != null) {
                    BufferedIONodes.RawSeekNode rawSeekNodeValue__ = this.rawSeekNode_;
                    if (rawSeekNodeValue__ != null) {
                        BufferedWriterNodes.FlushUnlockedNode flushUnlockedNodeValue__ = this.flushUnlockedNode_;
                        if (flushUnlockedNodeValue__ != null) {
                            return bufferedWriterWrite(frameValue, inliningTarget, arg0Value, arg1Value, this, bufferLibraryValue__, INLINED_RAISE_BLOCKING_I_O_ERROR_, INLINED_IS_BUILTIN_CLASS_PROFILE_, rawSeekNodeValue__, INLINED_RAW_WRITE_NODE_, flushUnlockedNodeValue__, INLINED_GET_ARGS_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
                        }
                    }
                }
            }
            // Leaving compiled code and invalidating it is required before changing
            // compilation-final state, otherwise compiled code would keep using the old constant
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Reached on the first call, or if a cached child is still null, which only happens
            // before specialization completes.
            return executeAndSpecialize(frameValue, inliningTarget, arg0Value, arg1Value);
        }

        /**
         * Creates each cached child, adopts it with insert, and publishes it before setting the
         * active bit, then runs the operation once with the new values. Calling it again
         * re-creates and replaces the children but leaves the bit set.
         */
        private int executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PBuffered arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A dispatched library with limit 3 caches up to three receiver kinds before falling
            // back to a slower generic dispatch.
            PythonBufferAccessLibrary bufferLibraryValue__ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
            // The fast path uses null to mean not yet created, so a null from the initializer
            // would make every call re-specialize; the check fails loudly instead.
            Objects.requireNonNull(bufferLibraryValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence keeps the fully built child from being published before its own
            // initialization writes, so a reader that sees the reference sees a complete node.
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLibraryValue__;
            BufferedIONodes.RawSeekNode rawSeekNodeValue__ = this.insert(BufferedIONodesFactory.RawSeekNodeGen.create());
            Objects.requireNonNull(rawSeekNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.rawSeekNode_ = rawSeekNodeValue__;
            BufferedWriterNodes.FlushUnlockedNode flushUnlockedNodeValue__ = this.insert(FlushUnlockedNodeGen.create());
            Objects.requireNonNull(flushUnlockedNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.flushUnlockedNode_ = flushUnlockedNodeValue__;
            // The bit is set only after all three children are stored, so a fast path that sees
            // the bit also sees the children; the null checks there cover the remaining window.
            state_0 = state_0 | 0b1 /* add-active bufferedWriterWrite(VirtualFrame, Node, PBuffered, Object, Node, PythonBufferAccessLibrary, AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError, IsBuiltinObjectProfile, RawSeekNode, RawWriteNode, FlushUnlockedNode, GetArgsNode, GetItemScalarNode) */;
            state_0_ = state_0;
            // Uses the local values rather than rereading the fields, so this first call does not
            // depend on the fields just written.
            return bufferedWriterWrite(frameValue, inliningTarget, arg0Value, arg1Value, this, bufferLibraryValue__, INLINED_RAISE_BLOCKING_I_O_ERROR_, INLINED_IS_BUILTIN_CLASS_PROFILE_, rawSeekNodeValue__, INLINED_RAW_WRITE_NODE_, flushUnlockedNodeValue__, INLINED_GET_ARGS_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
        }

        /**
         * Never returns null, as the annotation promises to callers that cache the result.
         */
        @NeverDefault
        public static BufferedWriterNodes.WriteNode create() {
            return new WriteNodeGen();
        }
    }

    /**
     * Provides only an inline factory for the raw write node; no standalone adoptable instance is
     * ever created here, so a host must supply state bits and reference fields.
     */
    @GeneratedBy(BufferedWriterNodes.RawWriteNode.class)
    static final class RawWriteNodeGen {

        @NeverDefault
        public static BufferedWriterNodes.RawWriteNode inline(@InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only descriptors into the host node, so it cannot be adopted or replaced in a tree
         * and one instance can be shared across every host of the same class.
         */
        @GeneratedBy(BufferedWriterNodes.RawWriteNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedWriterNodes.RawWriteNode implements UnadoptableNode {

            /**
             * Bit 0 marks the specialization active; bits 1 to 10 go to the method caller, 11 to
             * 15 to the size converter and bit 16 to the lazy raiser, 17 bits in all.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference index 1 in the target, which maps to the first reference field the host
             * passed, for example rawWriteNode__field1_ in the write node.
             */
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory_;
            private final InlineSupport.ReferenceField<Node> callMethod__field1_;
            private final InlineSupport.ReferenceField<Node> callMethod__field2_;
            private final InlineSupport.ReferenceField<Node> callMethod__field3_;
            private final InlineSupport.ReferenceField<Node> callMethod__field4_;
            private final InlineSupport.ReferenceField<Node> callMethod__field5_;
            private final InlineSupport.ReferenceField<Node> callMethod__field6_;
            private final InlineSupport.ReferenceField<Node> callMethod__field7_;
            private final InlineSupport.ReferenceField<Node> callMethod__field8_;
            private final InlineSupport.ReferenceField<Node> callMethod__field9_;
            private final InlineSupport.ReferenceField<Node> callMethod__field10_;
            private final InlineSupport.ReferenceField<Node> callMethod__field11_;
            private final InlineSupport.ReferenceField<Node> asSizeNode__field1_;
            private final InlineSupport.ReferenceField<Node> asSizeNode__field2_;
            private final InlineSupport.ReferenceField<Node> lazyRaiseNode__field1_;

            /**
             * Nested inlined helpers built once in the constructor from sub-slices of this node's
             * state and reference descriptors; they are passed unchanged to
             * bufferedwriterRawWrite.
             */
            private final PyObjectCallMethodObjArgs callMethod_;
            private final PyNumberAsSizeNode asSizeNode_;
            private final PRaiseNode.Lazy lazyRaiseNode_;

            /**
             * Reads the host's descriptors by position, state at index 0 and references at 1 to
             * 15. The order must match the order the host supplied them, or each helper would use
             * another helper's storage.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(BufferedWriterNodes.RawWriteNode.class);
                state_0_ = target.getState(0, 17);
                factory_ = target.getReference(1, PythonObjectFactory.class);
                callMethod__field1_ = target.getReference(2, Node.class);
                callMethod__field2_ = target.getReference(3, Node.class);
                callMethod__field3_ = target.getReference(4, Node.class);
                callMethod__field4_ = target.getReference(5, Node.class);
                callMethod__field5_ = target.getReference(6, Node.class);
                callMethod__field6_ = target.getReference(7, Node.class);
                callMethod__field7_ = target.getReference(8, Node.class);
                callMethod__field8_ = target.getReference(9, Node.class);
                callMethod__field9_ = target.getReference(10, Node.class);
                callMethod__field10_ = target.getReference(11, Node.class);
                callMethod__field11_ = target.getReference(12, Node.class);
                asSizeNode__field1_ = target.getReference(13, Node.class);
                asSizeNode__field2_ = target.getReference(14, Node.class);
                lazyRaiseNode__field1_ = target.getReference(15, Node.class);
                // Bits 1 to 10 of the 17-bit slice, with eleven references, for the method caller.
                callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(1, 10), callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_));
                // Bits 11 to 15 with two references for the size converter.
                asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, state_0_.subUpdater(11, 5), asSizeNode__field1_, asSizeNode__field2_));
                // The last bit, 16, with one reference for the lazy raiser; 1 + 10 + 5 + 1 = 17
                // bits, matching the slice requested in inline.
                lazyRaiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(16, 1), lazyRaiseNode__field1_));
            }

            @Override
            public int execute(VirtualFrame frameValue, Node inliningTarget, PBuffered arg0Value, byte[] arg1Value, int arg2Value) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active bufferedwriterRawWrite(VirtualFrame, Node, PBuffered, byte[], int, PythonObjectFactory, PyObjectCallMethodObjArgs, PyNumberAsSizeNode, Lazy) */) {
                    PythonObjectFactory factoryValue_ = factory_.get(inliningTarget);
                    if (factoryValue_ != null) {
                        // In runs with assertions enabled, checks that every descriptor actually
                        // belongs to inliningTarget, catching a caller that passes the wrong node.
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.callMethod__field1_, this.callMethod__field2_, this.callMethod__field3_, this.callMethod__field4_, this.callMethod__field5_, this.callMethod__field6_, this.callMethod__field7_, this.callMethod__field8_, this.callMethod__field9_, this.callMethod__field10_, this.callMethod__field11_, this.state_0_, this.asSizeNode__field1_, this.asSizeNode__field2_, this.state_0_, this.lazyRaiseNode__field1_);
                        return bufferedwriterRawWrite(frameValue, inliningTarget, arg0Value, arg1Value, arg2Value, factoryValue_, callMethod_, asSizeNode_, lazyRaiseNode_);
                    }
                }
                // Invalidates compiled code before the host's compilation-final state is changed
                // through the descriptor.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates the object factory and adopts it under inliningTarget, since this node
             * cannot be adopted, stores it in the host's reference field, then sets bit 0 and runs
             * the raw write.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PBuffered arg0Value, byte[] arg1Value, int arg2Value) {
                int state_0 = state_0_.get(inliningTarget);
                PythonObjectFactory factoryValue_ = inliningTarget.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the factory's initialization before the write that publishes it into the
                // host's field.
                VarHandle.storeStoreFence();
                factory_.set(inliningTarget, factoryValue_);
                state_0 = state_0 | 0b1 /* add-active bufferedwriterRawWrite(VirtualFrame, Node, PBuffered, byte[], int, PythonObjectFactory, PyObjectCallMethodObjArgs, PyNumberAsSizeNode, Lazy) */;
                // The state is written back through the descriptor, so only this node's 17-bit
                // slice of the host's int is changed.
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.callMethod__field1_, this.callMethod__field2_, this.callMethod__field3_, this.callMethod__field4_, this.callMethod__field5_, this.callMethod__field6_, this.callMethod__field7_, this.callMethod__field8_, this.callMethod__field9_, this.callMethod__field10_, this.callMethod__field11_, this.state_0_, this.asSizeNode__field1_, this.asSizeNode__field2_, this.state_0_, this.lazyRaiseNode__field1_);
                return bufferedwriterRawWrite(frameValue, inliningTarget, arg0Value, arg1Value, arg2Value, factoryValue_, callMethod_, asSizeNode_, lazyRaiseNode_);
            }
        }
    }

    /**
     * Concrete flush node taking only the buffered object; it embeds a raw write node and a
     * blocking-error raiser and keeps a seek node as an ordinary child.
     */
    @GeneratedBy(BufferedWriterNodes.FlushUnlockedNode.class)
    static final class FlushUnlockedNodeGen extends BufferedWriterNodes.FlushUnlockedNode {

        /**
         * state_0_ layout: bit 0 marks the specialization active, bit 1 belongs to the
         * blocking-error raiser, and bits 2 to 18 form the 17-bit slice of the raw write node.
         */
        private static final InlineSupport.StateField STATE_0_FlushUnlockedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError INLINED_RAISE_BLOCKING_I_O_ERROR_ = AbstractBufferedIOBuiltinsFactory.LazyRaiseBlockingIOErrorNodeGen.inline(InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.class, STATE_0_FlushUnlockedNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseBlockingIOError__field1_", Node.class)));
        /**
         * Same fifteen-field layout as in the write node, but backed by this class's own fields,
         * so flushing keeps raw write state separate from the write node's.
         */
        private static final BufferedWriterNodes.RawWriteNode INLINED_RAW_WRITE_NODE_ = RawWriteNodeGen.inline(InlineSupport.InlineTarget.create(BufferedWriterNodes.RawWriteNode.class, STATE_0_FlushUnlockedNode_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawWriteNode__field15_", Node.class)));

        /**
         * Compilation-final for the same reason as in the write node; changes happen only after
         * invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Storage for the inlined helpers, accessed only through the descriptors above.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node raiseBlockingIOError__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field12_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field13_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field14_;
        @Child @InlineSupport.UnsafeAccessedField private Node rawWriteNode__field15_;
        /**
         * Null until first execution; the fast path checks it together with the state bit.
         */
        @Child private BufferedIONodes.RawSeekNode rawSeekNode_;

        /**
         * Private so instances come only from create.
         */
        private FlushUnlockedNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frameValue, PBuffered arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active bufferedwriterFlushUnlocked(VirtualFrame, PBuffered, Node, LazyRaiseBlockingIOError, RawWriteNode, RawSeekNode) */) {
                BufferedIONodes.RawSeekNode rawSeekNodeValue__ = this.rawSeekNode_;
                if (rawSeekNodeValue__ != null) {
                    // Passing this as the node argument lets the inlined raiser and raw write node
                    // find their state in this instance's fields.
                    bufferedwriterFlushUnlocked(frameValue, arg0Value, this, INLINED_RAISE_BLOCKING_I_O_ERROR_, INLINED_RAW_WRITE_NODE_, rawSeekNodeValue__);
                    return;
                }
            }
            // Required before changing compilation-final state; afterwards the node specializes
            // and runs once in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Creates and adopts the seek node, publishes it behind a fence, sets the active bit and
         * then performs the flush with the new child.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, PBuffered arg0Value) {
            int state_0 = state_0_;
            BufferedIONodes.RawSeekNode rawSeekNodeValue__ = this.insert(BufferedIONodesFactory.RawSeekNodeGen.create());
            Objects.requireNonNull(rawSeekNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.rawSeekNode_ = rawSeekNodeValue__;
            // Set after the child is stored, so the fast path never sees the bit without a cached
            // seek node except through the null check.
            state_0 = state_0 | 0b1 /* add-active bufferedwriterFlushUnlocked(VirtualFrame, PBuffered, Node, LazyRaiseBlockingIOError, RawWriteNode, RawSeekNode) */;
            state_0_ = state_0;
            bufferedwriterFlushUnlocked(frameValue, arg0Value, this, INLINED_RAISE_BLOCKING_I_O_ERROR_, INLINED_RAW_WRITE_NODE_, rawSeekNodeValue__);
        }

        /**
         * Never returns null; each call yields a fresh uninitialized flush node with its own state
         * and children.
         */
        @NeverDefault
        public static BufferedWriterNodes.FlushUnlockedNode create() {
            return new FlushUnlockedNodeGen();
        }
    }
}
