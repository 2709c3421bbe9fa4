package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<TextIOWrapperBuiltins.SeekNode> {

        @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
        static final class SeekNodeGen extends TextIOWrapperBuiltins.SeekNode {

            /**
             * Each updater gives a view onto one int state field of SeekData. The inlined helper
             * nodes below keep their specialization bits in bit ranges of these fields.
             */
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_0_");
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_2_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_2_");
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_3_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_3_");
            /**
             * The overflow profile uses bits 0 to 1 of seek_state_0_, and the raise node uses bit
             * 24 of the same field. Ranges within one field must not overlap.
             */
            private static final InlinedConditionProfile INLINED_SEEK_OVERFLOW_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * The equality node takes 25 bits of seek_state_3_, plus two child slots in SeekData
             * that it reads and writes by name.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_SEEK_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, SEEK__SEEK_NODE_SEEK_STATE_3_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_eqNode__field2_", Node.class)));
            /**
             * The read-call node takes bits 0 to 9 of seek_state_2_ and eleven Node slots. The
             * field names given here must match the fields declared in SeekData exactly.
             */
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_READ_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SEEK__SEEK_NODE_SEEK_STATE_2_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field2_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field3_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field4_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field5_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field6_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field7_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field8_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field9_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field10_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field11_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEEK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_raiseNode__field1_", Node.class)));

            @Node.Child private PRaiseNode raiseNode;
            @Node.Child private SeekData seek_cache;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object self, Object pos, Object whence) {
                int state_0 = state_0_;
                // A state of zero means no specialization has been activated yet, so every call
                // goes straight to executeAndSpecialize until one has.
                if (state_0 != 0 /* is-active */) {
                    if (self instanceof PTextIO) {
                        PTextIO selfCast_ = (PTextIO) self;
                        // Bit 0b1 marks the seek specialization as active. The cache is still
                        // checked for null because the bit and the cache field are written
                        // separately.
                        if ((state_0 & 0b1) != 0 /* is-state_0 seek */) {
                            if (whence instanceof Integer) {
                                int whenceCast = (int) whence;
                                SeekData seekData_ = this.seek_cache;
                                if (seekData_ != null) {
                                    // checkAttached is tested again on every call, because the
                                    // same node can receive another PTextIO or one that was
                                    // detached after the cache was built.
                                    if (TextIOWrapperBuiltins.SeekNode.checkAttached(selfCast_)) {
                                        Node inliningTarget__ = (seekData_);
                                        return TextIOWrapperBuiltins.SeekNode.seek(frameValue, selfCast_, pos, whenceCast, inliningTarget__, INLINED_SEEK_OVERFLOW_, INLINED_SEEK_TO_LONG_, INLINED_SEEK_INDEX_NODE_, INLINED_SEEK_DECODER_SET_STATE_NODE_, INLINED_SEEK_DECODER_RESET_NODE_, INLINED_SEEK_ENCODER_RESET_NODE_, seekData_.checkClosedNode_, seekData_.decodeNode_, INLINED_SEEK_CALL_METHOD_TELL_, INLINED_SEEK_CALL_METHOD_FLUSH_, INLINED_SEEK_CALL_METHOD_SEEK_, INLINED_SEEK_CALL_METHOD_READ_, INLINED_SEEK_EQ_NODE_, seekData_.codePointLengthNode_, seekData_.bufferLib_, seekData_.factory_, INLINED_SEEK_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        // The two error specializations share bits 0b110 and the single raiseNode
                        // child, so one test skips both when neither has been activated.
                        if ((state_0 & 0b110) != 0 /* is-state_0 initError(PTextIO, Object, Object, PRaiseNode) || attachError(PTextIO, Object, Object, PRaiseNode) */) {
                            if ((state_0 & 0b10) != 0 /* is-state_0 initError(PTextIO, Object, Object, PRaiseNode) */) {
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    // The initError fast path repeats its guard on every call, so
                                    // a PTextIO that has since become OK falls through to
                                    // re-specialization instead of raising.
                                    if (!(selfCast_.isOK())) {
                                        return TextIOWrapperBuiltins.SeekNode.initError(selfCast_, pos, whence, raiseNode_);
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-state_0 attachError(PTextIO, Object, Object, PRaiseNode) */) {
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    if ((selfCast_.isOK()) && (selfCast_.isDetached())) {
                                        return TextIOWrapperBuiltins.SeekNode.attachError(selfCast_, pos, whence, raiseNode_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching this point means the cached specializations did not match these
                // arguments, so compiled code is invalidated before the node rewrites its state in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, pos, whence);
            }

            /**
             * Tries seek first, then initError, then attachError, in that order. The first whose
             * guard holds adds its bit to state_0_ and handles the call. If none holds,
             * UnsupportedSpecializationException is raised.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object posValue, Object whenceValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfValue;
                    if (whenceValue instanceof Integer) {
                        int whence = (int) whenceValue;
                        // The seek specialization requires whence to be a boxed Integer and
                        // checkAttached to hold; any other whence type falls through to the error
                        // checks below.
                        if (TextIOWrapperBuiltins.SeekNode.checkAttached(self)) {
                            // All cached children for seek are gathered into one SeekData node.
                            // They are inserted under it and made non-null before they are shared
                            // by publishing the node.
                            SeekData seekData_ = (insert(new SeekData()));
                            Node inliningTarget__ = (seekData_);
                            TextIOWrapperNodes.CheckClosedNode checkClosedNode__ = (seekData_.insert((TextIOWrapperNodesFactory.CheckClosedNodeGen.create())));
                            // A null from a cache initializer is rejected here because a null
                            // field is what marks the cache as not yet filled.
                            Objects.requireNonNull(checkClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            seekData_.checkClosedNode_ = (checkClosedNode__);
                            TextIOWrapperNodes.DecodeNode decodeNode__ = (seekData_.insert((TextIOWrapperNodesFactory.DecodeNodeGen.create())));
                            Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            seekData_.decodeNode_ = (decodeNode__);
                            TruffleString.CodePointLengthNode codePointLengthNode__ = (seekData_.insert((TruffleString.CodePointLengthNode.create())));
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            seekData_.codePointLengthNode_ = (codePointLengthNode__);
                            // createDispatched(1) yields a buffer library that specializes on at
                            // most one receiver type before it falls back to dispatching.
                            PythonBufferAccessLibrary bufferLib__ = (seekData_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1))));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            seekData_.bufferLib_ = (bufferLib__);
                            PythonObjectFactory factory__ = (seekData_.insert((PythonObjectFactory.create())));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            seekData_.factory_ = (factory__);
                            // The fence makes every child stored above visible before seek_cache
                            // is published, so a thread that sees a non-null cache never reads a
                            // half-filled one.
                            VarHandle.storeStoreFence();
                            // Publishing the cache must come before setting the seek bit in
                            // state_0_, because the fast path trusts that bit only after it also
                            // finds seek_cache non-null.
                            this.seek_cache = seekData_;
                            state_0 = state_0 | 0b1 /* add-state_0 seek */;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.SeekNode.seek(frameValue, self, posValue, whence, inliningTarget__, INLINED_SEEK_OVERFLOW_, INLINED_SEEK_TO_LONG_, INLINED_SEEK_INDEX_NODE_, INLINED_SEEK_DECODER_SET_STATE_NODE_, INLINED_SEEK_DECODER_RESET_NODE_, INLINED_SEEK_ENCODER_RESET_NODE_, checkClosedNode__, decodeNode__, INLINED_SEEK_CALL_METHOD_TELL_, INLINED_SEEK_CALL_METHOD_FLUSH_, INLINED_SEEK_CALL_METHOD_SEEK_, INLINED_SEEK_CALL_METHOD_READ_, INLINED_SEEK_EQ_NODE_, codePointLengthNode__, bufferLib__, factory__, INLINED_SEEK_RAISE_NODE_);
                        }
                    }
                    // A PTextIO that is not OK raises the init error. That test comes before the
                    // detached test, so an object that is both unready and detached reports the
                    // init error.
                    if (!(self.isOK())) {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ == null) {
                            raiseNode_ = insert(PRaiseNode.create());
                            // The null check comes from the shared-cache rule that null is
                            // reserved to mean not yet created, so a null from PRaiseNode.create()
                            // cannot be stored.
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // raiseNode is shared by initError and attachError, so it is stored only
                        // once. A later specialization reuses whichever node was published first.
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        state_0 = state_0 | 0b10 /* add-state_0 initError(PTextIO, Object, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.SeekNode.initError(self, posValue, whenceValue, raiseNode_);
                    }
                    // Detachment is only reported for an object that is OK, so its guard is
                    // disjoint from the init error guard above.
                    if ((self.isOK()) && (self.isDetached())) {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ == null) {
                            raiseNode_ = insert(PRaiseNode.create());
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        state_0 = state_0 | 0b100 /* add-state_0 attachError(PTextIO, Object, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.SeekNode.attachError(self, posValue, whenceValue, raiseNode_);
                    }
                }
                // Reached when self is not a PTextIO, or when it is OK, attached and whence is not
                // an Integer.
                throw new UnsupportedSpecializationException(this, null, selfValue, posValue, whenceValue);
            }

            /**
             * SeekData holds the cached children and the inlined-node state for the seek
             * specialization, and it is only published once fully built. DenyReplace keeps it from
             * being swapped out by node replacement.
             */
            @DenyReplace
            @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
            private static final class SeekData extends Node implements DSLSupport.SpecializationDataNode {

                @Child TextIOWrapperNodes.CheckClosedNode checkClosedNode_;
                @Child TextIOWrapperNodes.DecodeNode decodeNode_;
                @Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child PythonObjectFactory factory_;
                /**
                 * These int fields are written through the StateField updaters by field name, so
                 * renaming or removing one breaks the lookups in SeekNodeGen.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_toLong__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_indexNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_indexNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_indexNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_indexNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_indexNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderSetStateNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderSetStateNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_encoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_encoderResetNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_eqNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_eqNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_raiseNode__field1_;

                SeekData() {
                }

                /**
                 * Gives the inlining support private access to this class's fields so the updaters
                 * can reach them by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

}
