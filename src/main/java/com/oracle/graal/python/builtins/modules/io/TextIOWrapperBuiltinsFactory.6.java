package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Factory holder for the specialized node behind the text wrapper's read builtin. Only the read
 * node's factory appears in this file.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadNode> {

        @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
        static final class ReadNodeGen extends TextIOWrapperBuiltins.ReadNode {

            /**
             * The bit ranges are handed out with subUpdater(offset, length) to the inlined nodes.
             * In ReadAllData, writeFlush uses bits 0-1 and callMethod uses bits 2-11. In ReadData,
             * readChunk uses bits 0-1 and writeFlush uses bits 2-3. Ranges within one int must not
             * overlap, so resizing one inlined node means shifting the offsets after it.
             */
            private static final InlineSupport.StateField READ_ALL__READ_NODE_READ_ALL_STATE_0_UPDATER = InlineSupport.StateField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_state_0_");
            private static final InlineSupport.StateField READ__READ_NODE_READ_STATE_0_UPDATER = InlineSupport.StateField.create(ReadNodeGen.ReadData.lookup_(), "read_state_0_");
            /**
             * The inlined nodes keep no fields of their own. They read and write the listed
             * reference fields and state bits of the data node passed as the inlining target, so
             * the field names here must match the declarations in ReadAllData and ReadData
             * exactly.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_READ_ALL_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, READ_ALL__READ_NODE_READ_ALL_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_writeFlushNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_READ_ALL_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, READ_ALL__READ_NODE_READ_ALL_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field11_", Node.class)));
            private static final TextIOWrapperNodes.ReadChunkNode INLINED_READ_READ_CHUNK_NODE_ = TextIOWrapperNodesFactory.ReadChunkNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.ReadChunkNode.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_readChunkNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_readChunkNode__field2_", Node.class)));
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_READ_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_writeFlushNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private TruffleString.SubstringNode substringNode;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private ReadAllData readAll_cache;
            @Node.Child private ReadData read_cache;
            @Node.Child private PRaiseNode noDecoder_raiseNode_;

            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object textIOObj, Object size) {
                int state = state_0_;
                if (state != 0 /* is-active */) {
                    if (textIOObj instanceof PTextIO) {
                        PTextIO textIOCast = (PTextIO) textIOObj;
                        // The error checks run before any read path. A wrapper that is not
                        // initialised or is detached must raise, even when the read caches are
                        // already active.
                        if ((state & 0b11) != 0 /* is-active initError || attachError */) {
                            if ((state & 0b1) != 0 /* is-active initError */) {
                                PRaiseNode initErrorRaiseNode__ = this.initError_raiseNode_;
                                if (initErrorRaiseNode__ != null) {
                                    if (!textIOCast.isOK()) {
                                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(textIOCast, size, initErrorRaiseNode__);
                                    }
                                }
                            }
                            if ((state & 0b10) != 0 /* is-active attachError */) {
                                PRaiseNode attachErrorRaiseNode__ = this.attachError_raiseNode_;
                                if (attachErrorRaiseNode__ != null) {
                                    // isOK is tested again so that an uninitialised object is
                                    // reported as an init error, not a detach error. This keeps
                                    // the two error cases mutually exclusive.
                                    if (textIOCast.isOK() && textIOCast.isDetached()) {
                                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(textIOCast, size, attachErrorRaiseNode__);
                                    }
                                }
                            }
                        }
                        if ((state & 0b11100) != 0 /* is-active readAll || read || noDecoder */) {
                            // Only an int size reaches the read paths. Any other size type finds
                            // no guard and ends in UnsupportedSpecializationException. A negative
                            // size means read everything; zero or more means a bounded read. For
                            // example, size -1 takes readAll and size 0 takes read.
                            if (size instanceof Integer) {
                                int sizeCast = (int) size;
                                if ((state & 0b100) != 0 /* is-active readAll */) {
                                    ReadAllData s2_ = this.readAll_cache;
                                    if (s2_ != null) {
                                        TruffleString.SubstringNode substring__ = this.substringNode;
                                        if (substring__ != null) {
                                            // Both read paths need both the cache node and the
                                            // shared substringNode to be non-null. Either field
                                            // alone is not proof that the path has been set up.
                                            if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && textIOCast.hasDecoder() && sizeCast < 0) {
                                                return TextIOWrapperBuiltins.ReadNode.readAll(frameValue, textIOCast, sizeCast, s2_, s2_.decodeNode_, INLINED_READ_ALL_WRITE_FLUSH_NODE_, INLINED_READ_ALL_CALL_METHOD_, substring__, s2_.concatNode_);
                                            }
                                        }
                                    }
                                }
                                if ((state & 0b1000) != 0 /* is-active read */) {
                                    ReadData s7_ = this.read_cache;
                                    if (s7_ != null) {
                                        TruffleString.SubstringNode substring__ = this.substringNode;
                                        if (substring__ != null) {
                                            if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && textIOCast.hasDecoder() && sizeCast >= 0) {
                                                return TextIOWrapperBuiltins.ReadNode.read(frameValue, textIOCast, sizeCast, s7_, INLINED_READ_READ_CHUNK_NODE_, INLINED_READ_WRITE_FLUSH_NODE_, s7_.codePointLengthNode_, substring__, s7_.appendStringNode_, s7_.toStringNode_);
                                            }
                                        }
                                    }
                                }
                                if ((state & 0b10000) != 0 /* is-active noDecoder */) {
                                    PRaiseNode noDecoderRaiseNode__ = this.noDecoder_raiseNode_;
                                    if (noDecoderRaiseNode__ != null) {
                                        // The no-decoder check ignores the sign of size, so with
                                        // no decoder any int size raises through noDecoder.
                                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && !textIOCast.hasDecoder()) {
                                            return TextIOWrapperBuiltins.ReadNode.noDecoder(frameValue, textIOCast, sizeCast, noDecoderRaiseNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No fast-path guard matched. Leaving compiled code here lets the node add a new
                // behaviour and recompile with the wider state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, textIOObj, size);
            }

            /**
             * Tries the behaviours in the same order as the fast path: init error, detach error,
             * readAll, read, noDecoder. The first one whose guard holds is activated and run.
             * Keeping this order matches the fast path, so a call is never routed differently
             * after specialization.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object textIOObj, Object size) {
                int state = state_0_;
                if (textIOObj instanceof PTextIO) {
                    PTextIO textIOCast = (PTextIO) textIOObj;
                    if (!textIOCast.isOK()) {
                        PRaiseNode initErrorRaiseNode__ = (insert(PRaiseNode.create()));
                        Objects.requireNonNull(initErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the raise node visible before the field that publishes
                        // it, and that field is written before the state bit. Another thread that
                        // sees the bit therefore also sees a fully set-up node. The same order is
                        // used for every behaviour below.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = initErrorRaiseNode__;
                        state = state | 0b1 /* add-active initError */;
                        state_0_ = state;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(textIOCast, size, initErrorRaiseNode__);
                    }
                    if (textIOCast.isOK() && textIOCast.isDetached()) {
                        PRaiseNode attachErrorRaiseNode__ = (insert(PRaiseNode.create()));
                        Objects.requireNonNull(attachErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = attachErrorRaiseNode__;
                        state = state | 0b10 /* add-active attachError */;
                        state_0_ = state;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(textIOCast, size, attachErrorRaiseNode__);
                    }
                    if (size instanceof Integer) {
                        int sizeCast = (int) size;
                        // The data node becomes the inlining target, so the inlined writeFlush and
                        // callMethod nodes keep their state inside it.
                        Node inliningTarget = null;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && textIOCast.hasDecoder() && sizeCast < 0) {
                            ReadAllData s2_ = (insert(new ReadAllData()));
                            inliningTarget = s2_;
                            TextIOWrapperNodes.DecodeNode decodeNode__ = (s2_.insert(TextIOWrapperNodesFactory.DecodeNodeGen.create()));
                            Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.decodeNode_ = decodeNode__;
                            TruffleString.SubstringNode substring__;
                            // substringNode is shared by readAll and read. The first path to
                            // activate creates it under its own data node, and the later path
                            // reuses it. The field is set only while it is still null, so both
                            // paths always use the same instance.
                            TruffleString.SubstringNode substringNode__ = this.substringNode;
                            if (substringNode__ != null) {
                                substring__ = substringNode__;
                            } else {
                                substring__ = s2_.insert(TruffleString.SubstringNode.create());
                                if (substring__ == null) {
                                    // A null here would be read as "not yet initialised" the next
                                    // time round, so it is rejected outright.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (substringNode__ == null) {
                                this.substringNode = substring__;
                            }
                            TruffleString.ConcatNode concatNode__ = (s2_.insert(TruffleString.ConcatNode.create()));
                            Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.concatNode_ = concatNode__;
                            // All child nodes of s2_ must be set before the fence. The fast path
                            // uses readAll_cache as soon as it is non-null, together with the
                            // state bit.
                            VarHandle.storeStoreFence();
                            this.readAll_cache = s2_;
                            state = state | 0b100 /* add-active readAll */;
                            state_0_ = state;
                            // The first call passes the freshly built nodes directly. Later calls
                            // read the same nodes back from readAll_cache.
                            return TextIOWrapperBuiltins.ReadNode.readAll(frameValue, textIOCast, sizeCast, inliningTarget, decodeNode__, INLINED_READ_ALL_WRITE_FLUSH_NODE_, INLINED_READ_ALL_CALL_METHOD_, substring__, concatNode__);
                        }
                        Node inliningTarget1 = null;
                        // Reached only when size is zero or more, or when the readAll guard failed
                        // for another reason. In that second case the shared guards fail here too,
                        // and control falls on to noDecoder or the exception.
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && textIOCast.hasDecoder() && sizeCast >= 0) {
                            ReadData s7_ = (insert(new ReadData()));
                            inliningTarget1 = s7_;
                            TruffleString.CodePointLengthNode codePointLengthNode__ = (s7_.insert(TruffleString.CodePointLengthNode.create()));
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s7_.codePointLengthNode_ = codePointLengthNode__;
                            TruffleString.SubstringNode substring__;
                            TruffleString.SubstringNode substringNode__ = this.substringNode;
                            if (substringNode__ != null) {
                                substring__ = substringNode__;
                            } else {
                                substring__ = s7_.insert(TruffleString.SubstringNode.create());
                                if (substring__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (substringNode__ == null) {
                                this.substringNode = substring__;
                            }
                            TruffleStringBuilder.AppendStringNode appendStringNode__ = (s7_.insert(TruffleStringBuilder.AppendStringNode.create()));
                            Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s7_.appendStringNode_ = appendStringNode__;
                            TruffleStringBuilder.ToStringNode toStringNode__ = (s7_.insert(TruffleStringBuilder.ToStringNode.create()));
                            Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s7_.toStringNode_ = toStringNode__;
                            // Same publishing order as for readAll: children first, then the
                            // fence, then read_cache, then the state bit.
                            VarHandle.storeStoreFence();
                            this.read_cache = s7_;
                            state = state | 0b1000 /* add-active read */;
                            state_0_ = state;
                            return TextIOWrapperBuiltins.ReadNode.read(frameValue, textIOCast, sizeCast, inliningTarget1, INLINED_READ_READ_CHUNK_NODE_, INLINED_READ_WRITE_FLUSH_NODE_, codePointLengthNode__, substring__, appendStringNode__, toStringNode__);
                        }
                        // An open, attached wrapper with no decoder raises rather than reading.
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && !textIOCast.hasDecoder()) {
                            PRaiseNode noDecoderRaiseNode__ = (insert(PRaiseNode.create()));
                            Objects.requireNonNull(noDecoderRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.noDecoder_raiseNode_ = noDecoderRaiseNode__;
                            state = state | 0b10000 /* add-active noDecoder */;
                            state_0_ = state;
                            return TextIOWrapperBuiltins.ReadNode.noDecoder(frameValue, textIOCast, sizeCast, noDecoderRaiseNode__);
                        }
                    }
                }
                // Reached when the object is not a PTextIO, when size is not an int, or when the
                // wrapper is attached and OK but isOpen fails. The null means no node is named as
                // the failing child.
                throw new UnsupportedSpecializationException(this, null, textIOObj, size);
            }

            @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadAllData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readAll_state_0_;
                @Node.Child TextIOWrapperNodes.DecodeNode decodeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_writeFlushNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field11_;
                @Node.Child TruffleString.ConcatNode concatNode_;

                ReadAllData() {
                }

                /**
                 * The lookup has to come from inside this class, because the inlined state and
                 * reference fields are private here.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int read_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node read_readChunkNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node read_readChunkNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node read_writeFlushNode__field1_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleStringBuilder.AppendStringNode appendStringNode_;
                @Node.Child TruffleStringBuilder.ToStringNode toStringNode_;

                ReadData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

}
