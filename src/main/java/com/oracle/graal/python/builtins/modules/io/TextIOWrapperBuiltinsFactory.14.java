package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TellNode> {
        @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
        static final class TellNodeGen extends TextIOWrapperBuiltins.TellNode {
            /**
             * tell_state_0_ and tell_state_3_ in TellData hold the packed state bits of the
             * inlined nodes. Each subUpdater(offset, length) gives one node its own bit range. In
             * state_0, for example, bits 5–9 belong to asSizeNode, bits 10–16 to asLongNode, bits
             * 17–28 to sizeNode, and bit 29 to raiseNode. These ranges must not overlap.
             */
            private static final InlineSupport.StateField TELL__TELL_NODE_TELL_STATE_0_UPDATER = InlineSupport.StateField.create(TellData.lookup_(), "tell_state_0_");
            private static final InlineSupport.StateField TELL__TELL_NODE_TELL_STATE_3_UPDATER = InlineSupport.StateField.create(TellData.lookup_(), "tell_state_3_");
            /**
             * Each of the two method-call nodes gets a 10-bit slice of tell_state_3_ (offsets 10
             * and 20) plus eleven reference fields of its own in TellData.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_GET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL__TELL_NODE_TELL_STATE_3_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field5_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field6_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field7_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field8_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field9_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field10_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_SET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL__TELL_NODE_TELL_STATE_3_UPDATER.subUpdater(20, 10), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field5_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field6_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field7_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field8_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field9_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field10_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field11_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_TELL_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_asSizeNode__field2_", Node.class)));
            private static final PyLongAsLongNode INLINED_TELL_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(10, 7), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_asLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_asLongNode__field2_", Node.class)));
            private static final PyObjectSizeNode INLINED_TELL_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(17, 12), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field4_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_TELL_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * factory is the one cached value shared across specializations. Every other cache
             * belongs to a single specialization.
             */
            @Node.Child private PythonObjectFactory factory;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private PRaiseNode error_raiseNode_;
            @Node.Child private GetPosData getPos_cache;
            @Node.Child private DidntMoveData didntMove_cache;
            @Node.Child private TellData tell_cache;

            private TellNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The bits in state_0 are cumulative: each bit marks one specialization that was
                // added in executeAndSpecialize. Zero means nothing has been specialized yet, so
                // the call falls through to specialization.
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PTextIO) {
                        PTextIO arg0Value_ = (PTextIO) arg0Value;
                        // Bit 0b1 is the init check. It is tested before the attached check
                        // because a PTextIO that is not OK must raise the init error even if it
                        // also looks detached.
                        if ((state_0 & 0b1) != 0 /* is-active InitCheckPythonUnaryBuiltinNode(PRaiseNode) */  && (!(arg0Value_.isOK()))) {
                            PRaiseNode raiseNode__ = this.initError_raiseNode_;
                            if (raiseNode__ != null) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                            }
                        }
                        // Bit 0b10 is the attached check. Its guard repeats isOK() so that it
                        // cannot overlap the init-error case.
                        if ((state_0 & 0b10) != 0 /* is-active AttachedCheckPythonUnaryBuiltinNode(PRaiseNode) */  && (arg0Value_.isOK() && arg0Value_.isDetached())) {
                            PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                            if (raiseNode__1 != null) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                            }
                        }
                        // Bit 0b100 handles a stream that is not seekable or not telling. It runs
                        // before the position cases, which all require both flags.
                        if ((state_0 & 0b100) != 0 /* is-active TellNode.error(VirtualFrame, PTextIO, PRaiseNode) */  && (!arg0Value_.isSeekable() || !arg0Value_.isTelling())) {
                            PRaiseNode raiseNode__2 = this.error_raiseNode_;
                            if (raiseNode__2 != null) {
                                return TextIOWrapperBuiltins.TellNode.error(frameValue, arg0Value_, raiseNode__2);
                            }
                        }
                        // The next three cases split on the decoder snapshot. getPos handles no
                        // decoder/snapshot, didntMove handles a snapshot with no decoded
                        // characters used, and tell handles a snapshot with used decoded
                        // characters. The guards are mutually exclusive, so at most one of them
                        // matches.
                        if ((state_0 & 0b1000) != 0 /* is-active TellNode.getPos(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs) */  && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                            GetPosData s3_ = this.getPos_cache;
                            if (s3_ != null) {
                                if (isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && !TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_)) {
                                    return TextIOWrapperBuiltins.TellNode.getPos(frameValue, arg0Value_, s3_, INLINED_GET_POS_WRITE_FLUSH_NODE_, INLINED_GET_POS_CALL_METHOD_FLUSH_, INLINED_GET_POS_CALL_METHOD_TELL_);
                                }
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active TellNode.didntMove(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyLongAsLongNode, PythonObjectFactory) */  && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                            DidntMoveData s4_ = this.didntMove_cache;
                            if (s4_ != null) {
                                // factory is shared by didntMove and tell. It is created once by
                                // whichever of them is specialized first, so a null here means the
                                // specialization is still being set up.
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ != null) {
                                    if (isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && !TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                                        return TextIOWrapperBuiltins.TellNode.didntMove(frameValue, arg0Value_, s4_, INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_, INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_, INLINED_DIDNT_MOVE_CALL_METHOD_TELL_, INLINED_DIDNT_MOVE_AS_LONG_NODE_, factory_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100000) != 0 /* is-active TellNode.tell(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, GetObjectArrayNode, ToTStringNode, CodePointLengthNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyNumberAsSizeNode, PyLongAsLongNode, PyObjectSizeNode, InteropLibrary, PythonObjectFactory, Lazy) */  && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                            TellData s5_ = this.tell_cache;
                            if (s5_ != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null) {
                                    if (isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                                        return TextIOWrapperBuiltins.TellNode.tell(frameValue, arg0Value_, s5_, INLINED_TELL_WRITE_FLUSH_NODE_, INLINED_TELL_DECODER_SET_STATE_NODE_, INLINED_TELL_GET_OBJECT_ARRAY_NODE_, INLINED_TELL_TO_STRING_, s5_.codePointLengthNode_, INLINED_TELL_CALL_METHOD_FLUSH_, INLINED_TELL_CALL_METHOD_TELL_, INLINED_TELL_CALL_METHOD_DECODE_, INLINED_TELL_CALL_METHOD_GET_STATE_, INLINED_TELL_CALL_METHOD_SET_STATE_, INLINED_TELL_AS_SIZE_NODE_, INLINED_TELL_AS_LONG_NODE_, INLINED_TELL_SIZE_NODE_, s5_.isString_, factory_1, INLINED_TELL_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on a miss: either no specialization is active yet or none of the active
                // guards matched this argument; the compiled code is invalidated so the newly
                // added case can be compiled in.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    if (!(arg0Value_.isOK())) {
                        // Each error case gets its own raise node, inserted as a child so that it
                        // is adopted into the tree. A null result is rejected because null is
                        // reserved to mean "not yet initialized".
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        raiseNode__ = Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the store of the cached raise node before the store of
                        // the state bit, so another thread that sees bit 0b1 also sees a non-null
                        // initError_raiseNode_.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1 /* add-active InitCheckPythonUnaryBuiltinNode(PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        raiseNode__1 = Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Same ordering rule as for the init check: attachError_raiseNode_ must be
                        // visible before bit 0b10 is published.
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode__1;
                        state_0 = state_0 | 0b10 /* add-active AttachedCheckPythonUnaryBuiltinNode(PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                    if (!arg0Value_.isSeekable() || !arg0Value_.isTelling()) {
                        PRaiseNode raiseNode__2 = insert(PRaiseNode.create());
                        raiseNode__2 = Objects.requireNonNull(raiseNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Same ordering rule: error_raiseNode_ must be visible before bit 0b100 is
                        // published.
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__2;
                        state_0 = state_0 | 0b100 /* add-active TellNode.error(VirtualFrame, PTextIO, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.TellNode.error(frameValue, arg0Value_, raiseNode__2);
                    }
                    // Guard order here must match the order in execute. If it differed, a value
                    // could be specialized into one case but dispatched to another.
                    Node inliningTarget__ = null;
                    // Unlike the fast path, this guard also checks checkAttached, because no cache
                    // has been created yet.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && !TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_)) {
                        GetPosData s3_ = insert(new GetPosData());
                        inliningTarget__ = s3_;
                        // getPos_cache is published before bit 0b1000, so the fast path's null
                        // check on it only fails while a concurrent specialization is still in
                        // progress.
                        VarHandle.storeStoreFence();
                        this.getPos_cache = s3_;
                        state_0 = state_0 | 0b1000 /* add-active TellNode.getPos(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.TellNode.getPos(frameValue, arg0Value_, inliningTarget__, INLINED_GET_POS_WRITE_FLUSH_NODE_, INLINED_GET_POS_CALL_METHOD_FLUSH_, INLINED_GET_POS_CALL_METHOD_TELL_);
                    }
                    Node inliningTarget__1 = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && !TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                        DidntMoveData s4_ = insert(new DidntMoveData());
                        inliningTarget__1 = s4_;
                        // Reuse the factory that the other position case already created, if there
                        // is one. Otherwise insert a new one under this case's data node. A null
                        // from create() would be indistinguishable from "uninitialized", so it is
                        // treated as an error.
                        PythonObjectFactory factory__shared = this.factory;
                        PythonObjectFactory factory_;
                        if (factory__shared != null) {
                            factory_ = factory__shared;
                        } else {
                            factory_ = s4_.insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Store the factory only when it is still unset, so a factory that the
                        // other case has already installed is never replaced.
                        if (this.factory == null) {
                            this.factory = factory_;
                        }
                        // The shared factory and didntMove_cache must both be visible before bit
                        // 0b10000 is set; the fast path also re-checks both for null.
                        VarHandle.storeStoreFence();
                        this.didntMove_cache = s4_;
                        state_0 = state_0 | 0b10000 /* add-active TellNode.didntMove(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyLongAsLongNode, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.TellNode.didntMove(frameValue, arg0Value_, inliningTarget__1, INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_, INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_, INLINED_DIDNT_MOVE_CALL_METHOD_TELL_, INLINED_DIDNT_MOVE_AS_LONG_NODE_, factory_);
                    }
                    Node inliningTarget__2 = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                        TellData s5_ = insert(new TellData());
                        inliningTarget__2 = s5_;
                        TruffleString.CodePointLengthNode codePointLengthNode__ = s5_.insert(TruffleString.CodePointLengthNode.create());
                        codePointLengthNode__ = Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.codePointLengthNode_ = codePointLengthNode__;
                        // createDispatched(2) lets the InteropLibrary cache up to two receiver
                        // kinds before going generic.
                        InteropLibrary isString__ = s5_.insert(INTEROP_LIBRARY_.createDispatched(2));
                        isString__ = Objects.requireNonNull(isString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.isString_ = isString__;
                        PythonObjectFactory factory_1_shared = this.factory;
                        PythonObjectFactory factory_1;
                        if (factory_1_shared != null) {
                            factory_1 = factory_1_shared;
                        } else {
                            factory_1 = s5_.insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            this.factory = factory_1;
                        }
                        // codePointLengthNode_, isString_ and the shared factory are all stored
                        // before tell_cache and bit 0b100000, so the fast path never sees a
                        // half-built TellData.
                        VarHandle.storeStoreFence();
                        this.tell_cache = s5_;
                        state_0 = state_0 | 0b100000 /* add-active TellNode.tell(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, GetObjectArrayNode, ToTStringNode, CodePointLengthNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyNumberAsSizeNode, PyLongAsLongNode, PyObjectSizeNode, InteropLibrary, PythonObjectFactory, Lazy) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.TellNode.tell(frameValue, arg0Value_, inliningTarget__2, INLINED_TELL_WRITE_FLUSH_NODE_, INLINED_TELL_DECODER_SET_STATE_NODE_, INLINED_TELL_GET_OBJECT_ARRAY_NODE_, INLINED_TELL_TO_STRING_, codePointLengthNode__, INLINED_TELL_CALL_METHOD_FLUSH_, INLINED_TELL_CALL_METHOD_TELL_, INLINED_TELL_CALL_METHOD_DECODE_, INLINED_TELL_CALL_METHOD_GET_STATE_, INLINED_TELL_CALL_METHOD_SET_STATE_, INLINED_TELL_AS_SIZE_NODE_, INLINED_TELL_AS_LONG_NODE_, INLINED_TELL_SIZE_NODE_, isString__, factory_1, INLINED_TELL_RAISE_NODE_);
                    }
                }
                // Reached for any argument that is not a PTextIO, or for a PTextIO that matches
                // none of the guards above.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
