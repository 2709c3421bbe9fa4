package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WriteNode> {

        @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
        static final class WriteNodeGen extends TextIOWrapperBuiltins.WriteNode {

            private static final InlineSupport.StateField WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER = InlineSupport.StateField.create(Write1Data.lookup_(), "write1_state_0_");
            /**
             * The inlined nodes share the single int write1_state_0_ by taking disjoint bit
             * ranges: 0-1 for WriteFlushNode, 2-3 for DecoderResetNode, 4-13 and 14-23 for the two
             * PyObjectCallMethodObjArgs nodes, and 24 for the raise node, so 25 bits are used.
             * Changing any width requires shifting every later offset.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_WRITE1_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_writeFlushNode__field1_", Node.class)));
            private static final TextIOWrapperNodes.DecoderResetNode INLINED_WRITE1_DECODER_RESET_NODE_ = TextIOWrapperNodesFactory.DecoderResetNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderResetNode.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_decoderResetNode__field1_", Node.class)));
            /**
             * Each PyObjectCallMethodObjArgs inlining needs 10 state bits and eleven child
             * reference fields, which must match the write1_callMethodEncode__field1_ to field11_
             * fields declared in Write1Data by name.
             */
            private static final PyObjectCallMethodObjArgs INLINED_WRITE1_CALL_METHOD_ENCODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(4, 10), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field1_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field2_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field3_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field4_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field5_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field6_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field7_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field8_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field9_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field10_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_WRITE1_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(14, 10), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field11_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_WRITE1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private PRaiseNode write0_raiseNode_;
            @Node.Child private Write1Data write1_cache;

            private WriteNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object textValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (selfValue instanceof PTextIO) {
                        PTextIO selfValue_ = (PTextIO) selfValue;
                        // Bits 0 and 1 guard the two error specializations; they are tested first
                        // so an uninitialized or detached stream raises before any write path is
                        // considered.
                        if ((state_0 & 0b11) != 0 /* is-active TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode */) {
                            if ((state_0 & 0b1) != 0 /* is-active TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode(initError) */) {
                                PRaiseNode initError__raiseNode__ = this.initError_raiseNode_;
                                if (initError__raiseNode__ != null) {
                                    // An uninitialized stream takes priority over every other
                                    // check, including the detached check below, which itself
                                    // requires isOK().
                                    if (!(selfValue_.isOK())) {
                                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValue_, textValue, initError__raiseNode__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode(attachError) */) {
                                PRaiseNode attachError__raiseNode__ = this.attachError_raiseNode_;
                                if (attachError__raiseNode__ != null) {
                                    // Only an initialized stream can be reported as detached; an
                                    // uninitialized one was already handled by the initError
                                    // branch.
                                    if (selfValue_.isOK() && selfValue_.isDetached()) {
                                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValue_, textValue, attachError__raiseNode__);
                                    }
                                }
                            }
                        }
                        // Bits 2 and 3 are the two write specializations; both need a
                        // TruffleString argument, so a non-string text always falls through to
                        // executeAndSpecialize.
                        if ((state_0 & 0b1100) != 0 /* is-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.WriteNode */) {
                            if (textValue instanceof TruffleString) {
                                TruffleString textValue_ = (TruffleString) textValue;
                                if ((state_0 & 0b100) != 0 /* is-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.WriteNode(write(PTextIO, TruffleString, PRaiseNode)) */) {
                                    PRaiseNode write0__raiseNode__ = this.write0_raiseNode_;
                                    if (write0__raiseNode__ != null) {
                                        // Reaching this call means the initError and attachError
                                        // checks above did not return, so the stream is
                                        // initialized and attached here; checkAttached and isOpen
                                        // are still evaluated for their own effect before the
                                        // encoder test.
                                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_) && isOpen(frameValue, selfValue_) && !selfValue_.hasEncoder()) {
                                            return TextIOWrapperBuiltins.WriteNode.write(frameValue, selfValue_, textValue_, write0__raiseNode__);
                                        }
                                    }
                                }
                                if ((state_0 & 0b1000) != 0 /* is-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.WriteNode(Node, WriteFlushNode, DecoderResetNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, StringReplaceNode, CodePointLengthNode, IndexOfCodePointNode, PythonBufferAccessLibrary, PRaiseNode) */) {
                                    Write1Data write1Data = this.write1_cache;
                                    if (write1Data != null) {
                                        // This guard differs from the one above only in
                                        // hasEncoder(), so for a given stream exactly one of the
                                        // two write specializations matches; both may be active at
                                        // once on a node that sees streams with and without an
                                        // encoder.
                                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_) && isOpen(frameValue, selfValue_) && selfValue_.hasEncoder()) {
                                            // The Write1Data node is the owner of the inlined
                                            // children's fields, so it is passed as the inlining
                                            // target; passing this node instead would make the
                                            // inlined nodes read fields that do not exist on it.
                                            Node inliningTarget_ = write1Data;
                                            return TextIOWrapperBuiltins.WriteNode.write(frameValue, selfValue_, textValue_, inliningTarget_, INLINED_WRITE1_WRITE_FLUSH_NODE_, INLINED_WRITE1_DECODER_RESET_NODE_, INLINED_WRITE1_CALL_METHOD_ENCODE_, INLINED_WRITE1_CALL_METHOD_FLUSH_, write1Data.replaceNode_, write1Data.codePointLengthNode_, write1Data.indexOfCodePointNode_, write1Data.bufferLib_, INLINED_WRITE1_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched, so compiled code is invalidated before the
                // state is extended in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, textValue);
            }

            /**
             * Specializations are tried in the same order as in the fast path, and each one that
             * matches sets its bit and returns at once, so only the first matching case is added
             * per call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object textValue) {
                int state_0 = state_0_;
                Node inliningTarget_ = null;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    // Each raise node is created and inserted before its state bit is published,
                    // so the fast path never sees a set bit with a null field; the null checks
                    // there cover the gap under concurrent specialization.
                    if (!(selfValue_.isOK())) {
                        {
                            PRaiseNode initError__raiseNode__ = insert(PRaiseNode.create());
                            Objects.requireNonNull(initError__raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the store of the inserted node before the store of
                            // the field and state, so another thread that reads the new state also
                            // sees the initialized child.
                            VarHandle.storeStoreFence();
                            this.initError_raiseNode_ = initError__raiseNode__;
                            state_0 = state_0 | 0b1 /* add-active TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode(initError) */;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValue_, textValue, initError__raiseNode__);
                        }
                    }
                    if (selfValue_.isOK() && selfValue_.isDetached()) {
                        {
                            PRaiseNode attachError__raiseNode__ = insert(PRaiseNode.create());
                            Objects.requireNonNull(attachError__raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.attachError_raiseNode_ = attachError__raiseNode__;
                            state_0 = state_0 | 0b10 /* add-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode(attachError) */;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValue_, textValue, attachError__raiseNode__);
                        }
                    }
                    if (textValue instanceof TruffleString) {
                        TruffleString textValue_ = (TruffleString) textValue;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_) && isOpen(frameValue, selfValue_) && !selfValue_.hasEncoder()) {
                            {
                                PRaiseNode write0__raiseNode__ = insert(PRaiseNode.create());
                                Objects.requireNonNull(write0__raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.write0_raiseNode_ = write0__raiseNode__;
                                state_0 = state_0 | 0b100 /* add-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.WriteNode(write(PTextIO, TruffleString, PRaiseNode)) */;
                                state_0_ = state_0;
                                return TextIOWrapperBuiltins.WriteNode.write(frameValue, selfValue_, textValue_, write0__raiseNode__);
                            }
                        }
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_) && isOpen(frameValue, selfValue_) && selfValue_.hasEncoder()) {
                            {
                                // All cached children of the encoder path are grouped in one
                                // Write1Data node, which is published as a whole through
                                // write1_cache after the fence.
                                Write1Data write1Data = insert(new Write1Data());
                                inliningTarget_ = write1Data;
                                {
                                    StringNodes.StringReplaceNode replaceNode__ = write1Data.insert(StringNodesFactory.StringReplaceNodeGen.create());
                                    write1Data.replaceNode_ = Objects.requireNonNull(replaceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = write1Data.insert(TruffleString.CodePointLengthNode.create());
                                    write1Data.codePointLengthNode_ = Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = write1Data.insert(TruffleString.IndexOfCodePointNode.create());
                                    write1Data.indexOfCodePointNode_ = Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // The buffer library is dispatched with a limit of 1, so it
                                    // caches a single receiver type before switching to its
                                    // generic form.
                                    PythonBufferAccessLibrary bufferLib__ = write1Data.insert(TextIOWrapperBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                    write1Data.bufferLib_ = Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                }
                                VarHandle.storeStoreFence();
                                this.write1_cache = write1Data;
                                state_0 = state_0 | 0b1000 /* add-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.WriteNode(Node, WriteFlushNode, DecoderResetNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, StringReplaceNode, CodePointLengthNode, IndexOfCodePointNode, PythonBufferAccessLibrary, PRaiseNode) */;
                                state_0_ = state_0;
                                return TextIOWrapperBuiltins.WriteNode.write(frameValue, selfValue_, textValue_, inliningTarget_, INLINED_WRITE1_WRITE_FLUSH_NODE_, INLINED_WRITE1_DECODER_RESET_NODE_, INLINED_WRITE1_CALL_METHOD_ENCODE_, INLINED_WRITE1_CALL_METHOD_FLUSH_, write1Data.replaceNode_, write1Data.codePointLengthNode_, write1Data.indexOfCodePointNode_, write1Data.bufferLib_, INLINED_WRITE1_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reached when self is not a PTextIO, the text is not a TruffleString, or an
                // initialized, attached stream fails isOpen; the exception carries both original
                // arguments.
                throw new UnsupportedSpecializationException(this, null, selfValue, textValue);
            }

            @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_writeFlushNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_decoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field11_;
                @Node.Child StringNodes.StringReplaceNode replaceNode_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_raiseNode__field1_;

                Write1Data() {
                }

                /**
                 * Gives the inlining support access to this class's private fields; the lookup
                 * must be made inside this class for that access to hold.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadNode> {

        /**
         * The factory holds no state, so a single shared instance serves every request.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReadNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with two child values, matching the two-argument execution
            // signature.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only node signature takes no arguments, which is why createNode accepts only an
            // empty argument list.
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReadNode createNode(Object... arguments) {
            // Any argument passed here is rejected, since the node has no constructor parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
        static final class ReadNodeGen extends TextIOWrapperBuiltins.ReadNode {

            /**
             * These updaters address the packed state ints of ReadAllData and ReadData in the same
             * way the write path uses write1_state_0_.
             */
            private static final InlineSupport.StateField READ_ALL__READ_NODE_READ_ALL_STATE_0_UPDATER = InlineSupport.StateField.create(ReadAllData.lookup_(), "readAll_state_0_");
            private static final InlineSupport.StateField READ__READ_NODE_READ_STATE_0_UPDATER = InlineSupport.StateField.create(ReadData.lookup_(), "read_state_0_");

        }
    }
}
