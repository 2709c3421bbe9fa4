/*
 * Reads and writes single buffer elements chosen by BufferFormat, through the UnpackValueNode and
 * PackValueNode operations, by picking one specialization method per format and recording that
 * choice as a bit in a state integer. Both nodes are used only in inlined form: the Inlined
 * classes keep no mutable state of their own, and every state bit and cached child node lives in
 * fields owned by the inliningTarget passed to each call. execute tests the active bits with their
 * guards and, when none matches, drops to the interpreter and runs executeAndSpecialize, which
 * creates any missing cached nodes, publishes them, sets the new bit and then performs the call.
 * One PythonBufferAccessLibrary reference per inlining target is shared by the specializations
 * that take a library, while specializations needing extra helper nodes keep them in a separate
 * data node inserted under inliningTarget.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNode;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.util.BufferFormat;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Declares only static members; callers obtain working nodes through UnpackValueNodeGen.inline and
 * PackValueNodeGen.inline, each of which wraps the fields of an inline target supplied by the
 * caller.
 */
@GeneratedBy(BufferStorageNodes.class)
public final class BufferStorageNodesFactory {

    /**
     * Resolved once when the class loads and shared by both node kinds; each specialization that
     * finds the shared bufferLib field still null asks this factory for a dispatched library
     * instance with a limit of 3.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Holds the unpack side: a static updater for the unicode data node's state, the
     * UnpackUnicodeData holder, the Inlined implementation and the inline factory method that
     * builds it.
     */
    @GeneratedBy(BufferStorageNodes.UnpackValueNode.class)
    public static final class UnpackValueNodeGen {

        /**
         * Gives field-level access to unpackUnicode_state_0_ inside UnpackUnicodeData; the private
         * lookup from lookup_ is needed because that field is private to the nested class, and the
         * updater is later narrowed to bit 0 for the lazy raise node.
         */
        private static final InlineSupport.StateField UNPACK_UNICODE__UNPACK_VALUE_NODE_UNPACK_UNICODE_STATE_0_UPDATER = InlineSupport.StateField.create(UnpackValueNodeGen.UnpackUnicodeData.lookup_(),
                        "unpackUnicode_state_0_");

        /**
         * Holds the nodes that only the UNICODE unpack specialization needs, so that the other
         * twelve unpack specializations do not pay for them in the inlining target; an instance is
         * created and inserted under inliningTarget the first time a UNICODE element is read.
         */
        @GeneratedBy(BufferStorageNodes.UnpackValueNode.class)
        @DenyReplace
        @SuppressWarnings("javadoc")
        private static final class UnpackUnicodeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State bits for the inlined raise node used by unpackUnicode; the constructor of
             * Inlined maps bit 0 of this int to that node, and being compilation-final lets
             * compiled code treat the value as a constant until it is rewritten.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int unpackUnicode_state_0_;

            /**
             * Storage slot for the lazily created raise node's child; it is reached by name
             * through a ReferenceField, so renaming it without changing the string in the Inlined
             * constructor would break the lookup.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node unpackUnicode_raiseNode__field1_;
            /**
             * Filled once in executeAndSpecialize before the data node is published and then
             * passed to unpackUnicode on every later UNICODE call from execute.
             */
            @Node.Child TruffleString.FromCodePointNode fromCodePointNode_;
            UnpackUnicodeData() {
            }

            /**
             * Returns a lookup created inside this class, which is what allows StateField.create
             * and ReferenceField.create to reach the private fields declared above.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Stateless wrapper whose final fields only describe where state lives; because every read
         * and write goes through the inliningTarget argument, one instance can serve any node that
         * supplied matching fields, and it is unadoptable so it is never attached to a tree
         * itself.
         */
        @GeneratedBy(BufferStorageNodes.UnpackValueNode.class)
        @DenyReplace
        @SuppressWarnings("javadoc")
        private static final class Inlined extends BufferStorageNodes.UnpackValueNode implements UnadoptableNode {

            /**
             * 15 bits wide: bits 0 to 12 mark which of the thirteen unpack specializations are
             * active, one per format, and bits 13 and 14 belong to the inlined condition profile
             * used by the unsigned 64-bit case.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Shared library slot; null means not yet initialized, which is why a library instance
             * itself must never be null when created.
             */
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bufferLib;
            /**
             * Object factory shared by the UINT_64 and CHAR specializations; it is filled by
             * whichever of the two specializes first and reused by the other.
             */
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory;
            /**
             * Points to the UnpackUnicodeData node once the UNICODE specialization has been set
             * up; execute treats a null value here as that specialization not being usable yet.
             */
            private final InlineSupport.ReferenceField<UnpackUnicodeData> unpackUnicode_cache;

            /**
             * Its two state bits sit at positions 13 and 14 of state_0_, outside the 13-bit
             * specialization mask, so profiling never makes a specialization look active.
             */
            private final InlinedConditionProfile unpackUnsignedLong_needsPIntProfile_;
            /**
             * Lives entirely in UnpackUnicodeData rather than in the inlining target, so its state
             * and child are only allocated once UNICODE data is actually read.
             */
            private final PRaiseNode.Lazy unpackUnicode_raiseNode_;

            /**
             * The indices passed to getState and getReference must follow the order of the
             * RequiredFields list on inline: state at 0, then bufferLib, factory and the unicode
             * cache at 1, 2 and 3.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BufferStorageNodes.UnpackValueNode.class);
                // Takes a 15-bit view of the first required state field; 13 bits for the
                // specializations plus 2 for the profile add up to exactly this width.
                this.state_0_ = inlineTarget.getState(0, 15);
                this.bufferLib = inlineTarget.getReference(1, PythonBufferAccessLibrary.class);
                this.factory = inlineTarget.getReference(2, PythonObjectFactory.class);
                this.unpackUnicode_cache = inlineTarget.getReference(3, UnpackUnicodeData.class);
                // Carves bits 13 to 14 out of state_0_ for the profile, so the profile and the
                // specialization bits share one int without overlapping.
                this.unpackUnsignedLong_needsPIntProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(13, 2)));
                // Builds the lazy raise node over bit 0 of UnpackUnicodeData's own state int and
                // over its raise node field, tying the node's storage to the data node instead of
                // to inliningTarget.
                this.unpackUnicode_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, UnpackValueNodeGen.UNPACK_UNICODE__UNPACK_VALUE_NODE_UNPACK_UNICODE_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(UnpackValueNodeGen.UnpackUnicodeData.lookup_(), "unpackUnicode_raiseNode__field1_", Node.class)));
            }

            /**
             * Fast path: tries each active specialization in bit order, re-checking the cached
             * library and the format for each, and returns the first match; the state is only read
             * here, never written.
             */
            @Override
            public Object execute(Node inliningTarget, BufferFormat format, Object ptr, int offset) {
                // Read once and reused for every bit test, so all checks in this call see the same
                // snapshot even if another call specializes concurrently.
                int state_0 = this.state_0_.get(inliningTarget);
                // The mask 0b1111111111111 covers bits 0 to 12; if none is set, as on a fresh
                // node, the whole chain is skipped and control goes straight to specialization.
                if ((state_0 & 0b1111111111111) != 0 /* is-active unpackUnsignedByte(BufferFormat, Object, int, PythonBufferAccessLibrary) || unpackSignedByte(BufferFormat, Object, int, PythonBufferAccessLibrary) || unpackSignedShort(BufferFormat, Object, int, PythonBufferAccessLibrary) || unpackUnsignedShort(BufferFormat, Object, int, PythonBufferAccessLibrary) || unpackSignedInt(BufferFormat, Object, int, PythonBufferAccessLibrary) || unpackUnsignedInt(BufferFormat, Object, int, PythonBufferAccessLibrary) || unpackSignedLong(BufferFormat, Object, int, PythonBufferAccessLibrary) || unpackUnsignedLong(Node, BufferFormat, Object, int, PythonBufferAccessLibrary, InlinedConditionProfile, PythonObjectFactory) || unpackBoolean(BufferFormat, Object, int, PythonBufferAccessLibrary) || unpackChar(BufferFormat, Object, int, PythonBufferAccessLibrary, PythonObjectFactory) || unpackUnicode(UnpackUnicodeData, BufferFormat, Object, int, PythonBufferAccessLibrary, Lazy, FromCodePointNode) || unpackFloat(BufferFormat, Object, int, PythonBufferAccessLibrary) || unpackDouble(BufferFormat, Object, int, PythonBufferAccessLibrary)*/) {
                    // The bit alone is not enough: the format must also match, because a node that
                    // has seen, say, both UINT_8 and INT_8 has bits 0 and 1 set and must route
                    // each call by its format.
                    if ((state_0 & 0b1) != 0 /* is-active unpackUnsignedByte(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLibJava_ = this.bufferLib.get(inliningTarget);
                        // A null library would mean the shared slot was never filled; the check
                        // keeps a stale bit from being used with an unset library.
                        if (bufferLibJava_ != null && format == BufferFormat.UINT_8) {
                            return unpackUnsignedByte(format, ptr, offset, bufferLibJava_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active unpackSignedByte(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLibJava_1 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_1 != null && format == BufferFormat.INT_8) {
                            return unpackSignedByte(format, ptr, offset, bufferLibJava_1);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active unpackSignedShort(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLibJava_2 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_2 != null && format == BufferFormat.INT_16) {
                            return unpackSignedShort(format, ptr, offset, bufferLibJava_2);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active unpackUnsignedShort(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLibJava_3 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_3 != null && format == BufferFormat.UINT_16) {
                            return unpackUnsignedShort(format, ptr, offset, bufferLibJava_3);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active unpackSignedInt(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLibJava_4 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_4 != null && format == BufferFormat.INT_32) {
                            return unpackSignedInt(format, ptr, offset, bufferLibJava_4);
                        }
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active unpackUnsignedInt(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLibJava_5 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_5 != null && format == BufferFormat.UINT_32) {
                            return unpackUnsignedInt(format, ptr, offset, bufferLibJava_5);
                        }
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active unpackSignedLong(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLibJava_6 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_6 != null && format == BufferFormat.INT_64) {
                            return unpackSignedLong(format, ptr, offset, bufferLibJava_6);
                        }
                    }
                    // Bit 7 needs both cached objects, the library and the factory, before the
                    // UINT_64 format check is made.
                    if ((state_0 & 0b10000000) != 0 /* is-active unpackUnsignedLong(Node, BufferFormat, Object, int, PythonBufferAccessLibrary, InlinedConditionProfile, PythonObjectFactory) */) {
                        PythonBufferAccessLibrary bufferLibJava_7 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_7 != null) {
                            PythonObjectFactory factoryJava_ = this.factory.get(inliningTarget);
                            if (factoryJava_ != null) {
                                if (format == BufferFormat.UINT_64) {
                                    // With assertions enabled this checks that inliningTarget
                                    // matches the node whose fields this instance was built over,
                                    // which matters because the profile writes its bits into that
                                    // node's state.
                                    assert InlineSupport.validate(inliningTarget, this.state_0_);
                                    // Passes inliningTarget and the profile, so the result path
                                    // chosen by the profile is recorded in bits 13 to 14 of the
                                    // caller's state.
                                    return unpackUnsignedLong(inliningTarget, format, ptr, offset, bufferLibJava_7, this.unpackUnsignedLong_needsPIntProfile_, factoryJava_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100000000) != 0 /* is-active unpackFloat(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLibJava_8 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_8 != null && format == BufferFormat.FLOAT) {
                            return unpackFloat(format, ptr, offset, bufferLibJava_8);
                        }
                    }
                    if ((state_0 & 0b1000000000) != 0 /* is-active unpackDouble(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLibJava_9 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_9 != null && format == BufferFormat.DOUBLE) {
                            return unpackDouble(format, ptr, offset, bufferLibJava_9);
                        }
                    }
                    if ((state_0 & 0b10000000000) != 0 /* is-active unpackBoolean(BufferFormat, Object, int, PythonBufferAccessLibrary) */) {
                        PythonBufferAccessLibrary bufferLibJava_10 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_10 != null && format == BufferFormat.BOOLEAN) {
                            return unpackBoolean(format, ptr, offset, bufferLibJava_10);
                        }
                    }
                    // Bit 11 is the CHAR case; like UINT_64 it needs the factory in addition to
                    // the library.
                    if ((state_0 & 0b100000000000) != 0 /* is-active unpackChar(BufferFormat, Object, int, PythonBufferAccessLibrary, PythonObjectFactory) */) {
                        PythonBufferAccessLibrary bufferLibJava_11 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_11 != null) {
                            PythonObjectFactory factoryJava_1 = this.factory.get(inliningTarget);
                            if (factoryJava_1 != null) {
                                if (format == BufferFormat.CHAR) {
                                    return unpackChar(format, ptr, offset, bufferLibJava_11, factoryJava_1);
                                }
                            }
                        }
                    }
                    // Bit 12 is UNICODE; the data node is loaded first because its
                    // fromCodePointNode_ and the raise node's storage live there.
                    if ((state_0 & 0b1000000000000) != 0 /* is-active unpackUnicode(UnpackUnicodeData, BufferFormat, Object, int, PythonBufferAccessLibrary, Lazy, FromCodePointNode) */) {
                        UnpackUnicodeData sharedData = this.unpackUnicode_cache.get(inliningTarget);
                        if (sharedData != null) {
                            PythonBufferAccessLibrary bufferLibJava_12 = this.bufferLib.get(inliningTarget);
                            if (bufferLibJava_12 != null) {
                                if (format == BufferFormat.UNICODE) {
                                    // sharedData is passed as the node argument so that the raise
                                    // node, whose state lives in UnpackUnicodeData, reads and
                                    // writes the correct object.
                                    return Inlined.unpackUnicode(sharedData, format, ptr, offset, bufferLibJava_12, this.unpackUnicode_raiseNode_, sharedData.fromCodePointNode_);
                                }
                            }
                        }
                    }
                }
                // Reached when no active specialization accepted the call; leaving compiled code
                // before changing state means compiled code based on the old bits is invalidated
                // and recompiled later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, format, ptr, offset);
            }

            /**
             * Slow path run in the interpreter: for the given format it fills any missing shared
             * cache, sets that format's bit and delegates, so the next call with this format takes
             * the fast path.
             */
            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(Node inliningTarget, BufferFormat format, Object ptr, int offset) {
                // Reloaded rather than taken from execute, since other calls may have added bits
                // in between; the new bit is OR-ed into this value so earlier bits stay set.
                int state_0 = this.state_0_.get(inliningTarget);
                // UINT_8 maps to bit 0; for example a fresh node with state 0 leaves this branch
                // with state 0b1.
                if (format == BufferFormat.UINT_8) {
                    PythonBufferAccessLibrary bufferLibJava_12 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__;
                    if (bufferLibJava_12 != null) {
                        bufferLibJava__ = bufferLibJava_12;
                    } else {
                        // Inserted under inliningTarget so the library is adopted into the
                        // caller's tree; a dispatched library with limit 3 can serve different
                        // receiver types.
                        bufferLibJava__ = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        // Null is reserved to mean the shared slot is still empty, so a null
                        // library could not be told apart from an uninitialized one and is
                        // rejected here.
                        if (bufferLibJava__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Checked again because another specialization may have filled the slot
                    // meanwhile; an existing library is kept instead of being overwritten.
                    if (this.bufferLib.get(inliningTarget) == null) {
                        // Ensures the stores that built the library become visible before the
                        // reference to it, so a thread reading a non-null slot sees a fully formed
                        // node.
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__);
                    }
                    // Written after the library is published; execute tests the bit before reading
                    // the slot, so this order keeps a set bit from pointing at an empty slot.
                    state_0 = state_0 | 0b1 /* add-active unpackUnsignedByte(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackUnsignedByte(format, ptr, offset, bufferLibJava__);
                } else if (format == BufferFormat.INT_8) {
                    PythonBufferAccessLibrary bufferLibJava_13 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__1;
                    if (bufferLibJava_13 != null) {
                        bufferLibJava__1 = bufferLibJava_13;
                    } else {
                        bufferLibJava__1 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__1);
                    }
                    state_0 = state_0 | 0b10 /* add-active unpackSignedByte(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackSignedByte(format, ptr, offset, bufferLibJava__1);
                } else if (format == BufferFormat.INT_16) {
                    PythonBufferAccessLibrary bufferLibJava_14 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__2;
                    if (bufferLibJava_14 != null) {
                        bufferLibJava__2 = bufferLibJava_14;
                    } else {
                        bufferLibJava__2 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__2);
                    }
                    state_0 = state_0 | 0b100 /* add-active unpackSignedShort(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackSignedShort(format, ptr, offset, bufferLibJava__2);
                } else if (format == BufferFormat.UINT_16) {
                    PythonBufferAccessLibrary bufferLibJava_15 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__3;
                    if (bufferLibJava_15 != null) {
                        bufferLibJava__3 = bufferLibJava_15;
                    } else {
                        bufferLibJava__3 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__3 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__3);
                    }
                    state_0 = state_0 | 0b1000 /* add-active unpackUnsignedShort(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackUnsignedShort(format, ptr, offset, bufferLibJava__3);
                } else if (format == BufferFormat.INT_32) {
                    PythonBufferAccessLibrary bufferLibJava_16 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__4;
                    if (bufferLibJava_16 != null) {
                        bufferLibJava__4 = bufferLibJava_16;
                    } else {
                        bufferLibJava__4 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__4 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__4);
                    }
                    state_0 = state_0 | 0b10000 /* add-active unpackSignedInt(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackSignedInt(format, ptr, offset, bufferLibJava__4);
                } else if (format == BufferFormat.UINT_32) {
                    PythonBufferAccessLibrary bufferLibJava_17 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__5;
                    if (bufferLibJava_17 != null) {
                        bufferLibJava__5 = bufferLibJava_17;
                    } else {
                        bufferLibJava__5 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__5 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__5);
                    }
                    state_0 = state_0 | 0b100000 /* add-active unpackUnsignedInt(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackUnsignedInt(format, ptr, offset, bufferLibJava__5);
                } else if (format == BufferFormat.INT_64) {
                    PythonBufferAccessLibrary bufferLibJava_18 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__6;
                    if (bufferLibJava_18 != null) {
                        bufferLibJava__6 = bufferLibJava_18;
                    } else {
                        bufferLibJava__6 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__6 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__6);
                    }
                    state_0 = state_0 | 0b1000000 /* add-active unpackSignedLong(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackSignedLong(format, ptr, offset, bufferLibJava__6);
                } else if (format == BufferFormat.UINT_64) {
                    PythonBufferAccessLibrary bufferLibJava_19 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__7;
                    if (bufferLibJava_19 != null) {
                        bufferLibJava__7 = bufferLibJava_19;
                    } else {
                        bufferLibJava__7 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__7 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__7);
                    }
                    // The factory slot follows the same empty-means-null rule as the library slot,
                    // so a factory already created by the CHAR case is reused here.
                    PythonObjectFactory factoryJava_2 = this.factory.get(inliningTarget);
                    PythonObjectFactory factoryJava__;
                    if (factoryJava_2 != null) {
                        factoryJava__ = factoryJava_2;
                    } else {
                        // Adopted under inliningTarget; the non-null check below protects the
                        // null-means-uninitialized convention of the shared slot.
                        factoryJava__ = inliningTarget.insert(PythonObjectFactory.create());
                        if (factoryJava__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.factory.set(inliningTarget, factoryJava__);
                    }
                    // For example a node that has only ever unpacked INT_64 has state 0b1000000
                    // and moves to 0b11000000 here.
                    state_0 = state_0 | 0b10000000 /* add-active unpackUnsignedLong(Node, BufferFormat, Object, int, PythonBufferAccessLibrary, InlinedConditionProfile, PythonObjectFactory) */;
                    this.state_0_.set(inliningTarget, state_0);
                    // Same consistency check as on the fast path, needed because the profile
                    // stored in this state is handed to the call below.
                    assert InlineSupport.validate(inliningTarget, this.state_0_);
                    return unpackUnsignedLong(inliningTarget, format, ptr, offset, bufferLibJava__7, this.unpackUnsignedLong_needsPIntProfile_, factoryJava__);
                } else if (format == BufferFormat.FLOAT) {
                    PythonBufferAccessLibrary bufferLibJava_20 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__8;
                    if (bufferLibJava_20 != null) {
                        bufferLibJava__8 = bufferLibJava_20;
                    } else {
                        bufferLibJava__8 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__8 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__8);
                    }
                    state_0 = state_0 | 0b100000000 /* add-active unpackFloat(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackFloat(format, ptr, offset, bufferLibJava__8);
                } else if (format == BufferFormat.DOUBLE) {
                    PythonBufferAccessLibrary bufferLibJava_21 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__9;
                    if (bufferLibJava_21 != null) {
                        bufferLibJava__9 = bufferLibJava_21;
                    } else {
                        bufferLibJava__9 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__9 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__9);
                    }
                    state_0 = state_0 | 0b1000000000 /* add-active unpackDouble(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackDouble(format, ptr, offset, bufferLibJava__9);
                } else if (format == BufferFormat.BOOLEAN) {
                    PythonBufferAccessLibrary bufferLibJava_22 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__10;
                    if (bufferLibJava_22 != null) {
                        bufferLibJava__10 = bufferLibJava_22;
                    } else {
                        bufferLibJava__10 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__10 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__10);
                    }
                    state_0 = state_0 | 0b10000000000 /* add-active unpackBoolean(BufferFormat, Object, int, PythonBufferAccessLibrary) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackBoolean(format, ptr, offset, bufferLibJava__10);
                } else if (format == BufferFormat.CHAR) {
                    PythonBufferAccessLibrary bufferLibJava_23 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__11;
                    if (bufferLibJava_23 != null) {
                        bufferLibJava__11 = bufferLibJava_23;
                    } else {
                        bufferLibJava__11 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__11 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava__11);
                    }
                    // Shares the factory slot with UINT_64, so whichever of the two formats is
                    // seen first creates the factory.
                    PythonObjectFactory factoryJava_3 = this.factory.get(inliningTarget);
                    PythonObjectFactory factoryJava__1;
                    if (factoryJava_3 != null) {
                        factoryJava__1 = factoryJava_3;
                    } else {
                        factoryJava__1 = inliningTarget.insert(PythonObjectFactory.create());
                        if (factoryJava__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.factory.set(inliningTarget, factoryJava__1);
                    }
                    state_0 = state_0 | 0b100000000000 /* add-active unpackChar(BufferFormat, Object, int, PythonBufferAccessLibrary, PythonObjectFactory) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return unpackChar(format, ptr, offset, bufferLibJava__11, factoryJava__1);
                } else if (format == BufferFormat.UNICODE) {
                    // Inserted before its own children are created so that the library and
                    // FromCodePointNode made below can be adopted under it.
                    UnpackUnicodeData sharedData = inliningTarget.insert(new UnpackUnicodeData());
                    PythonBufferAccessLibrary bufferLibJava_24 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava__12;
                    if (bufferLibJava_24 != null) {
                        bufferLibJava__12 = bufferLibJava_24;
                    } else {
                        // When the shared slot is empty the library is adopted under the data node
                        // rather than under inliningTarget, yet it is still stored in the shared
                        // slot for the other formats.
                        bufferLibJava__12 = sharedData.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava__12 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // No fence is placed here; the fence before the cache is published orders this
                    // store and the data node's field stores ahead of that publication.
                    if (this.bufferLib.get(inliningTarget) == null) {
                        this.bufferLib.set(inliningTarget, bufferLibJava__12);
                    }
                    // Created once per data node and kept in fromCodePointNode_ so later fast-path
                    // calls reuse it.
                    TruffleString.FromCodePointNode fromCodePointNodeJava_ = sharedData.insert(TruffleString.FromCodePointNode.create());
                    // The cache may not hold null, because execute reads the field directly and
                    // passes it on without a further check.
                    Objects.requireNonNull(fromCodePointNodeJava_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    sharedData.fromCodePointNode_ = fromCodePointNodeJava_;
                    // Makes the data node's filled fields visible before the reference to the data
                    // node itself is stored.
                    VarHandle.storeStoreFence();
                    // Published before the state bit, so a reader that sees bit 12 in execute also
                    // finds a non-null cache.
                    this.unpackUnicode_cache.set(inliningTarget, sharedData);
                    // With bit 12 set, later UNICODE calls go through the fast path and reuse the
                    // same data node.
                    state_0 = state_0 | 0b1000000000000 /* add-active unpackUnicode(UnpackUnicodeData, BufferFormat, Object, int, PythonBufferAccessLibrary, Lazy, FromCodePointNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return Inlined.unpackUnicode(sharedData, format, ptr, offset, bufferLibJava__12, this.unpackUnicode_raiseNode_, fromCodePointNodeJava_);
                }
                // Reached for a format that none of the branches above compares equal to,
                // including null; the arguments are passed along for the error report.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, format, ptr, offset);
            }
        }

        /**
         * Entry point for callers: the RequiredFields list states one 15-bit state field and three
         * node reference fields, in the same order the Inlined constructor reads them by index.
         */
        @NeverDefault
        public static BufferStorageNodes.UnpackValueNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new UnpackValueNodeGen.Inlined(inlineTarget);
        }

    }

    /**
     * Holds the pack side: three static updaters for the data nodes' states, the three data node
     * classes, the Inlined implementation and its inline factory.
     */
    @GeneratedBy(BufferStorageNodes.PackValueNode.class)
    public static final class PackValueNodeGen {

        /**
         * Updater over PackUnsignedLongData's state int; the Inlined constructor splits it between
         * the index node (bits 0 to 5) and the unsigned cast (bits 6 to 12).
         */
        private static final InlineSupport.StateField PACK_UNSIGNED_LONG__PACK_VALUE_NODE_PACK_UNSIGNED_LONG_STATE_0_UPDATER = InlineSupport.StateField.create(PackValueNodeGen.PackUnsignedLongData.lookup_(),
                        "packUnsignedLong_state_0_");
        /**
         * Updater over PackBooleanData's state int, whose bits 0 to 14 all go to the inlined
         * truth-value node.
         */
        private static final InlineSupport.StateField PACK_BOOLEAN__PACK_VALUE_NODE_PACK_BOOLEAN_STATE_0_UPDATER = InlineSupport.StateField.create(PackValueNodeGen.PackBooleanData.lookup_(),
                        "packBoolean_state_0_");
        /**
         * Updater over PackDouble1Data's state int; bits 0 to 10 belong to the string cast and bit
         * 11 to the raise node.
         */
        private static final InlineSupport.StateField PACK_DOUBLE1__PACK_VALUE_NODE_PACK_DOUBLE1_STATE_0_UPDATER = InlineSupport.StateField.create(PackValueNodeGen.PackDouble1Data.lookup_(),
                        "packDouble1_state_0_");

        /**
         * Holds the extra nodes used only by the UINT_64 pack specialization, so they are
         * allocated only when such a value is first written.
         */
        @GeneratedBy(BufferStorageNodes.PackValueNode.class)
        @DenyReplace
        @SuppressWarnings("javadoc")
        private static final class PackUnsignedLongData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Compilation-final state shared by the two inlined helpers of the UINT_64 path, split
             * at bit 6 between them.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int packUnsignedLong_state_0_;

            /**
             * The five index node fields are reached by name through ReferenceField.create, so
             * their names must match the strings in the Inlined constructor.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packUnsignedLong_indexNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packUnsignedLong_indexNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packUnsignedLong_indexNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packUnsignedLong_indexNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packUnsignedLong_indexNode__field5_;
            /**
             * Single storage slot for the inlined unsigned long cast's child.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packUnsignedLong_castToUnsignedLong__field1_;
            PackUnsignedLongData() {
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds the truth-value node used only by the BOOLEAN pack specialization.
         */
        @GeneratedBy(BufferStorageNodes.PackValueNode.class)
        @DenyReplace
        @SuppressWarnings("javadoc")
        private static final class PackBooleanData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * All 15 bits go to the inlined truth-value node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int packBoolean_state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node packBoolean_isTrue__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packBoolean_isTrue__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packBoolean_isTrue__field3_;
            PackBooleanData() {
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds the helpers used by the packDouble overload that serves UNICODE: a checked string
         * cast, code point length and index nodes, and a lazy raise node.
         */
        @GeneratedBy(BufferStorageNodes.PackValueNode.class)
        @DenyReplace
        @SuppressWarnings("javadoc")
        private static final class PackDouble1Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 10 feed the string cast and bit 11 the raise node, so 12 of the 32 bits
             * are in use.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int packDouble1_state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node packDouble1_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packDouble1_cast__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packDouble1_cast__field3_;
            /**
             * Plain child fields filled once in executeAndSpecialize and passed directly by
             * execute, which is why they must be non-null.
             */
            @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node packDouble1_raiseNode__field1_;
            PackDouble1Data() {
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Stateless wrapper over the caller's fields, like the unpack Inlined class; every mutable
         * value is read and written through inliningTarget or through a data node reached from it.
         */
        @GeneratedBy(BufferStorageNodes.PackValueNode.class)
        @DenyReplace
        @SuppressWarnings("javadoc")
        private static final class Inlined extends BufferStorageNodes.PackValueNode implements UnadoptableNode {

            /**
             * 28 bits: bits 0 to 15 mark the sixteen pack specializations, bit 16 the shared raise
             * node, bits 17 to 21 the size conversion node and bits 22 to 27 the index node.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * 17 bits: bits 0 to 9 for the exact long cast and bits 10 to 16 for the
             * float-to-double node, both shared by several specializations.
             */
            private final InlineSupport.StateField state_1_;
            /**
             * Shared library slot with the same null-means-empty rule as on the unpack side; the
             * CHAR case for non-bytes values is the one specialization that does not use it.
             */
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bufferLib;
            /**
             * Child slot of the raise node that is shared by the byte, short, unsigned int and
             * both CHAR specializations.
             */
            private final InlineSupport.ReferenceField<Node> raiseNode_field1_;
            /**
             * The two slots of the size conversion node used by the byte, short and signed int
             * generic cases.
             */
            private final InlineSupport.ReferenceField<Node> asSizeNode_field1_;
            private final InlineSupport.ReferenceField<Node> asSizeNode_field2_;
            /**
             * Five slots for the index node shared by the UINT_32 and INT_64 cases; the UINT_64
             * case keeps its own index node in PackUnsignedLongData.
             */
            private final InlineSupport.ReferenceField<Node> indexNode_field1_;
            private final InlineSupport.ReferenceField<Node> indexNode_field2_;
            private final InlineSupport.ReferenceField<Node> indexNode_field3_;
            private final InlineSupport.ReferenceField<Node> indexNode_field4_;
            private final InlineSupport.ReferenceField<Node> indexNode_field5_;
            /**
             * Slots of the exact long cast, also shared by the UINT_32 and INT_64 cases.
             */
            private final InlineSupport.ReferenceField<Node> castToLong_field1_;
            private final InlineSupport.ReferenceField<Node> castToLong_field2_;
            /**
             * Slots of the float-to-double node shared by FLOAT and DOUBLE.
             */
            private final InlineSupport.ReferenceField<Node> asDoubleNode_field1_;
            private final InlineSupport.ReferenceField<Node> asDoubleNode_field2_;
            /**
             * Each of these three caches holds a data node; null means the matching specialization
             * has not been set up.
             */
            private final InlineSupport.ReferenceField<PackValueNodeGen.PackUnsignedLongData> packUnsignedLong_cache;
            private final InlineSupport.ReferenceField<PackValueNodeGen.PackBooleanData> packBoolean_cache;
            private final InlineSupport.ReferenceField<PackValueNodeGen.PackDouble1Data> packDouble1_cache;

            /**
             * The inlined helper nodes below are built once in the constructor; the first five
             * store their state in the inlining target and the last five in the data nodes.
             */
            private final PRaiseNode.Lazy raiseNode;
            private final PyNumberAsSizeNode asSizeNode;
            private final PyNumberIndexNode indexNode;
            private final CastToJavaLongExactNode castToLong;
            private final PyFloatAsDoubleNode asDoubleNode;
            private final PyNumberIndexNode packUnsignedLong_indexNode_;
            private final CastToJavaUnsignedLongNode packUnsignedLong_castToUnsignedLong_;
            private final PyObjectIsTrueNode packBoolean_isTrue_;
            private final StringNodes.CastToTruffleStringCheckedNode packDouble1_cast_;
            private final PRaiseNode.Lazy packDouble1_raiseNode_;

            /**
             * The reference indices 2 to 17 must keep the order of the RequiredFields list on
             * inline, which lists two state fields followed by sixteen node references.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BufferStorageNodes.PackValueNode.class);
                // Requests 28 bits from the first state field, matching 16 specialization bits
                // plus 1 + 5 + 6 bits for the raise, size and index nodes.
                this.state_0_ = inlineTarget.getState(0, 28);
                // Requests 17 bits from the second state field, matching 10 bits for the long cast
                // and 7 for the float conversion.
                this.state_1_ = inlineTarget.getState(1, 17);
                this.bufferLib = inlineTarget.getReference(2, PythonBufferAccessLibrary.class);
                this.raiseNode_field1_ = inlineTarget.getReference(3, Node.class);
                this.asSizeNode_field1_ = inlineTarget.getReference(4, Node.class);
                this.asSizeNode_field2_ = inlineTarget.getReference(5, Node.class);
                this.indexNode_field1_ = inlineTarget.getReference(6, Node.class);
                this.indexNode_field2_ = inlineTarget.getReference(7, Node.class);
                this.indexNode_field3_ = inlineTarget.getReference(8, Node.class);
                this.indexNode_field4_ = inlineTarget.getReference(9, Node.class);
                this.indexNode_field5_ = inlineTarget.getReference(10, Node.class);
                this.castToLong_field1_ = inlineTarget.getReference(11, Node.class);
                this.castToLong_field2_ = inlineTarget.getReference(12, Node.class);
                this.asDoubleNode_field1_ = inlineTarget.getReference(13, Node.class);
                this.asDoubleNode_field2_ = inlineTarget.getReference(14, Node.class);
                this.packUnsignedLong_cache = inlineTarget.getReference(15, PackValueNodeGen.PackUnsignedLongData.class);
                this.packBoolean_cache = inlineTarget.getReference(16, PackValueNodeGen.PackBooleanData.class);
                this.packDouble1_cache = inlineTarget.getReference(17, PackValueNodeGen.PackDouble1Data.class);
                // Bit 16 of state_0_ is the only state bit of the shared raise node; it sits right
                // above the 16 specialization bits.
                this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.state_0_.subUpdater(16, 1), this.raiseNode_field1_));
                // subUpdater(17, 5) gives the size node bits 17 to 21, directly after the raise
                // node's bit.
                this.asSizeNode = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, this.state_0_.subUpdater(17, 5), this.asSizeNode_field1_, this.asSizeNode_field2_));
                // subUpdater(22, 6) gives the index node bits 22 to 27, which ends exactly at the
                // 28-bit width requested above.
                this.indexNode = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, this.state_0_.subUpdater(22, 6), this.indexNode_field1_, this.indexNode_field2_, this.indexNode_field3_, this.indexNode_field4_, this.indexNode_field5_));
                // The long cast uses bits 0 to 9 of state_1_, and the float conversion below
                // continues at bit 10.
                this.castToLong = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, this.state_1_.subUpdater(0, 10), this.castToLong_field1_, this.castToLong_field2_));
                this.asDoubleNode = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, this.state_1_.subUpdater(10, 7), this.asDoubleNode_field1_, this.asDoubleNode_field2_));
                // The UINT_64 path's own index node is bound to fields inside
                // PackUnsignedLongData, so its state is separate from the shared index node used
                // by UINT_32 and INT_64.
                this.packUnsignedLong_indexNode_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, PackValueNodeGen.PACK_UNSIGNED_LONG__PACK_VALUE_NODE_PACK_UNSIGNED_LONG_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(PackValueNodeGen.PackUnsignedLongData.lookup_(), "packUnsignedLong_indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(PackValueNodeGen.PackUnsignedLongData.lookup_(), "packUnsignedLong_indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(PackValueNodeGen.PackUnsignedLongData.lookup_(), "packUnsignedLong_indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(PackValueNodeGen.PackUnsignedLongData.lookup_(), "packUnsignedLong_indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(PackValueNodeGen.PackUnsignedLongData.lookup_(), "packUnsignedLong_indexNode__field5_", Node.class)));
                // Bits 6 to 12 of the data node's state, right after the six bits of the index
                // node above.
                this.packUnsignedLong_castToUnsignedLong_ = CastToJavaUnsignedLongNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaUnsignedLongNode.class, PackValueNodeGen.PACK_UNSIGNED_LONG__PACK_VALUE_NODE_PACK_UNSIGNED_LONG_STATE_0_UPDATER.subUpdater(6, 7), InlineSupport.ReferenceField.create(PackValueNodeGen.PackUnsignedLongData.lookup_(), "packUnsignedLong_castToUnsignedLong__field1_", Node.class)));
                // All 15 bits of PackBooleanData's state go to the truth-value node.
                this.packBoolean_isTrue_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, PackValueNodeGen.PACK_BOOLEAN__PACK_VALUE_NODE_PACK_BOOLEAN_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(PackValueNodeGen.PackBooleanData.lookup_(), "packBoolean_isTrue__field1_", Node.class), InlineSupport.ReferenceField.create(PackValueNodeGen.PackBooleanData.lookup_(), "packBoolean_isTrue__field2_", Node.class), InlineSupport.ReferenceField.create(PackValueNodeGen.PackBooleanData.lookup_(), "packBoolean_isTrue__field3_", Node.class)));
                // The string cast takes bits 0 to 10 and three child slots of PackDouble1Data.
                this.packDouble1_cast_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, PackValueNodeGen.PACK_DOUBLE1__PACK_VALUE_NODE_PACK_DOUBLE1_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(PackValueNodeGen.PackDouble1Data.lookup_(), "packDouble1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(PackValueNodeGen.PackDouble1Data.lookup_(), "packDouble1_cast__field2_", Node.class), InlineSupport.ReferenceField.create(PackValueNodeGen.PackDouble1Data.lookup_(), "packDouble1_cast__field3_", Node.class)));
                // The UNICODE path's raise node uses bit 11 of PackDouble1Data's state, separate
                // from the shared raise node at bit 16 of state_0_.
                this.packDouble1_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PackValueNodeGen.PACK_DOUBLE1__PACK_VALUE_NODE_PACK_DOUBLE1_STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(PackValueNodeGen.PackDouble1Data.lookup_(), "packDouble1_raiseNode__field1_", Node.class)));
            }

            /**
             * Fast path for writes: returns after the first active specialization whose value
             * type, cached objects and format all match, otherwise falls back to specialization;
             * state is only read here.
             */
            @Override
            public void execute(VirtualFrame frame, Node inliningTarget, BufferFormat format, Object value, Object ptr, int offset) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The mask covers bits 0 to 15 only; the helper node bits from 16 upward are
                // excluded so that helper state alone never counts as an active specialization.
                if ((state_0 & 0b1111111111111111) != 0 /* is-active packUnsignedByteInt(Node, BufferFormat, int, Object, int, PythonBufferAccessLibrary, PRaiseNode.Lazy) || packUnsignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) || packSignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) || packSignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) || packUnsignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) || packSignedIntInt(BufferFormat, int, Object, int, PythonBufferAccessLibrary) || packSignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode) || packUnsignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode, PRaiseNode.Lazy) || packSignedLong(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode) || packUnsignedLong(VirtualFrame, PackUnsignedLongData, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaUnsignedLongNode) || packFloat(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) || packDouble(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) || packBoolean(VirtualFrame, PackBooleanData, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyObjectIsTrueNode) || packChar(Node, BufferFormat, PBytes, Object, int, PythonBufferAccessLibrary, PRaiseNode.Lazy) || packChar(Node, BufferFormat, Object, Object, int, PRaiseNode.Lazy) || packDouble(PackDouble1Data, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, CastToTruffleStringCheckedNode, CodePointLengthNode, CodePointAtIndexNode, PRaiseNode.Lazy)*/) {
                    // Bit 0 takes Integer values for UINT_8 without going through the generic size
                    // conversion.
                    if ((state_0 & 0b1) != 0 /* is-active packUnsignedByteInt(Node, BufferFormat, int, Object, int, PythonBufferAccessLibrary, PRaiseNode.Lazy) */
                                    && value instanceof Integer) {
                        int intValue = (int) value;
                        PythonBufferAccessLibrary bufferLibJava_ = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_ != null && format == BufferFormat.UINT_8) {
                            packUnsignedByteInt(inliningTarget, format, intValue, ptr, offset, bufferLibJava_, this.raiseNode);
                            return;
                        }
                    }
                    // One test covering bits 1 to 4 (0b11110) skips the four byte and short
                    // generic checks at once when none of them is active.
                    if ((state_0 & 0b11110) != 0 /* is-active packUnsignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) || packSignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) || packSignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) || packUnsignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy)*/) {
                        if ((state_0 & 0b10) != 0 /* is-active packUnsignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) */) {
                            PythonBufferAccessLibrary bufferLibJava_1 = this.bufferLib.get(inliningTarget);
                            if (bufferLibJava_1 != null && format == BufferFormat.UINT_8) {
                                packUnsignedByteGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_1, this.asSizeNode, this.raiseNode);
                                return;
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active packSignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) */) {
                            PythonBufferAccessLibrary bufferLibJava_2 = this.bufferLib.get(inliningTarget);
                            if (bufferLibJava_2 != null && format == BufferFormat.INT_8) {
                                packSignedByteGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_2, this.asSizeNode, this.raiseNode);
                                return;
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active packSignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) */) {
                            PythonBufferAccessLibrary bufferLibJava_3 = this.bufferLib.get(inliningTarget);
                            if (bufferLibJava_3 != null && format == BufferFormat.INT_16) {
                                packSignedShortGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_3, this.asSizeNode, this.raiseNode);
                                return;
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active packUnsignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) */) {
                            PythonBufferAccessLibrary bufferLibJava_4 = this.bufferLib.get(inliningTarget);
                            if (bufferLibJava_4 != null && format == BufferFormat.UINT_16) {
                                packUnsignedShortGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_4, this.asSizeNode, this.raiseNode);
                                return;
                            }
                        }
                    }
                    // Bit 5 is the Integer fast path for INT_32; it is kept only while neither
                    // generic INT_32 nor UINT_32 is active, as executeAndSpecialize enforces.
                    if ((state_0 & 0b100000) != 0 /* is-active packSignedIntInt(BufferFormat, int, Object, int, PythonBufferAccessLibrary) */
                                    && value instanceof Integer) {
                        int intValue1 = (int) value;
                        PythonBufferAccessLibrary bufferLibJava_5 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_5 != null && format == BufferFormat.INT_32) {
                            packSignedIntInt(format, intValue1, ptr, offset, bufferLibJava_5);
                            return;
                        }
                    }
                    // The mask 0b1111111000000 covers bits 6 to 12, grouping the seven remaining
                    // generic cases from INT_32 to BOOLEAN behind one test.
                    if ((state_0 & 0b1111111000000) != 0 /* is-active packSignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode) || packUnsignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode, PRaiseNode.Lazy) || packSignedLong(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode) || packUnsignedLong(VirtualFrame, PackUnsignedLongData, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaUnsignedLongNode) || packFloat(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) || packDouble(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) || packBoolean(VirtualFrame, PackBooleanData, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyObjectIsTrueNode)*/) {
                        if ((state_0 & 0b1000000) != 0 /* is-active packSignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode) */) {
                            PythonBufferAccessLibrary bufferLibJava_6 = this.bufferLib.get(inliningTarget);
                            if (bufferLibJava_6 != null && format == BufferFormat.INT_32) {
                                packSignedIntGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_6, this.asSizeNode);
                                return;
                            }
                        }
                        if ((state_0 & 0b10000000) != 0 /* is-active packUnsignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode, PRaiseNode.Lazy) */) {
                            PythonBufferAccessLibrary bufferLibJava_7 = this.bufferLib.get(inliningTarget);
                            if (bufferLibJava_7 != null && format == BufferFormat.UINT_32) {
                                packUnsignedIntGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_7, this.indexNode, this.castToLong, this.raiseNode);
                                return;
                            }
                        }
                        if ((state_0 & 0b100000000) != 0 /* is-active packSignedLong(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode) */) {
                            PythonBufferAccessLibrary bufferLibJava_8 = this.bufferLib.get(inliningTarget);
                            if (bufferLibJava_8 != null && format == BufferFormat.INT_64) {
                                packSignedLong(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_8, this.indexNode, this.castToLong);
                                return;
                            }
                        }
                        // Bit 9 also needs the data node, because its index node and cast keep
                        // their storage there.
                        if ((state_0 & 0b1000000000) != 0 /* is-active packUnsignedLong(VirtualFrame, PackUnsignedLongData, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaUnsignedLongNode) */) {
                            PackUnsignedLongData packUnsignedLongData = this.packUnsignedLong_cache.get(inliningTarget);
                            if (packUnsignedLongData != null) {
                                PythonBufferAccessLibrary bufferLibJava_9 = this.bufferLib.get(inliningTarget);
                                if (bufferLibJava_9 != null && format == BufferFormat.UINT_64) {
                                    packUnsignedLong(frame, packUnsignedLongData, format, value, ptr, offset, bufferLibJava_9, this.packUnsignedLong_indexNode_, this.packUnsignedLong_castToUnsignedLong_);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b10000000000) != 0 /* is-active packFloat(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) */) {
                            PythonBufferAccessLibrary bufferLibJava_10 = this.bufferLib.get(inliningTarget);
                            if (bufferLibJava_10 != null && format == BufferFormat.FLOAT) {
                                packFloat(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_10, this.asDoubleNode);
                                return;
                            }
                        }
                        if ((state_0 & 0b100000000000) != 0 /* is-active packDouble(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) */) {
                            PythonBufferAccessLibrary bufferLibJava_11 = this.bufferLib.get(inliningTarget);
                            if (bufferLibJava_11 != null && format == BufferFormat.DOUBLE) {
                                packDouble(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_11, this.asDoubleNode);
                                return;
                            }
                        }
                        // Bit 12 loads PackBooleanData first since the truth-value node passed
                        // below keeps its state in it.
                        if ((state_0 & 0b1000000000000) != 0 /* is-active packBoolean(VirtualFrame, PackBooleanData, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyObjectIsTrueNode) */) {
                            PackBooleanData packBooleanData = this.packBoolean_cache.get(inliningTarget);
                            if (packBooleanData != null) {
                                PythonBufferAccessLibrary bufferLibJava_12 = this.bufferLib.get(inliningTarget);
                                if (bufferLibJava_12 != null && format == BufferFormat.BOOLEAN) {
                                    packBoolean(frame, packBooleanData, format, value, ptr, offset, bufferLibJava_12, this.packBoolean_isTrue_);
                                    return;
                                }
                            }
                        }
                    }
                    // Bit 13 handles bytes objects written to CHAR and needs the library; the cast
                    // below is safe because of the instanceof test.
                    if ((state_0 & 0b10000000000000) != 0 /* is-active packChar(Node, BufferFormat, PBytes, Object, int, PythonBufferAccessLibrary, PRaiseNode.Lazy) */
                                    && value instanceof PBytes) {
                        PBytes value1Java_ = (PBytes) value;
                        PythonBufferAccessLibrary bufferLibJava_13 = this.bufferLib.get(inliningTarget);
                        if (bufferLibJava_13 != null && format == BufferFormat.CHAR) {
                            packChar(inliningTarget, format, value1Java_, ptr, offset, bufferLibJava_13, this.raiseNode);
                            return;
                        }
                    }
                    // Bits 14 and 15 (0b1100000000000000) are tested together before the two
                    // individual checks.
                    if ((state_0 & 0b1100000000000000) != 0 /* is-active packChar(Node, BufferFormat, Object, Object, int, PRaiseNode.Lazy) || packDouble(PackDouble1Data, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, CastToTruffleStringCheckedNode, CodePointLengthNode, CodePointAtIndexNode, PRaiseNode.Lazy)*/) {
                        // The non-bytes CHAR case takes no library, so only the bit, the format
                        // and the value type are checked; the PBytes exclusion keeps it from
                        // overlapping with bit 13.
                        if ((state_0 & 0b100000000000000) != 0 /* is-active packChar(Node, BufferFormat, Object, Object, int, PRaiseNode.Lazy) */
                                        && format == BufferFormat.CHAR && !(PGuards.isPBytes(value))) {
                            packChar(inliningTarget, format, value, ptr, offset, this.raiseNode);
                            return;
                        }
                        // Bit 15 is the UNICODE case, handled by the packDouble overload that
                        // takes PackDouble1Data and the string nodes stored there.
                        if ((state_0 & 0b1000000000000000) != 0 /* is-active packDouble(PackDouble1Data, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, CastToTruffleStringCheckedNode, CodePointLengthNode, CodePointAtIndexNode, PRaiseNode.Lazy) */) {
                            PackDouble1Data packDouble1Data = this.packDouble1_cache.get(inliningTarget);
                            if (packDouble1Data != null) {
                                PythonBufferAccessLibrary bufferLibJava_14 = this.bufferLib.get(inliningTarget);
                                if (bufferLibJava_14 != null && format == BufferFormat.UNICODE) {
                                    packDouble(packDouble1Data, format, value, ptr, offset, bufferLibJava_14, this.packDouble1_cast_, packDouble1Data.codePointLengthNode_, packDouble1Data.codePointAtIndexNode_, this.packDouble1_raiseNode_);
                                    return;
                                }
                            }
                        }
                    }
                }
                // No active specialization accepted these arguments, so compiled code is
                // invalidated before the slow path changes state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, format, value, ptr, offset);
            }

            /**
             * Chooses a specialization for the format and value type, fills missing shared caches,
             * updates the state and performs the write; some branches also clear a bit so that a
             * generic case replaces a narrower one.
             */
            private void executeAndSpecialize(VirtualFrame frame, Node inliningTarget, BufferFormat format, Object value, Object ptr, int offset) {
                // Read fresh because earlier calls may have changed the state since execute read
                // it.
                int state_0 = this.state_0_.get(inliningTarget);
                // The Integer fast path for UINT_8 is offered only while bits 1 and 2 are clear;
                // once a generic byte case is active this branch is skipped, so bit 0 is not added
                // back.
                if (((state_0 & 0b110) == 0) && value instanceof Integer) {
                    int intValue = (int) value;
                    if (format == BufferFormat.UINT_8) {
                        PythonBufferAccessLibrary bufferLibJava_12 = this.bufferLib.get(inliningTarget);
                        PythonBufferAccessLibrary bufferLibJava_16;
                        if (bufferLibJava_12 != null) {
                            bufferLibJava_16 = bufferLibJava_12;
                        } else {
                            bufferLibJava_16 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            if (bufferLibJava_16 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib.set(inliningTarget, bufferLibJava_16);
                        }
                        state_0 = state_0 | 0b1 /* add-active packUnsignedByteInt(Node, BufferFormat, int, Object, int, PythonBufferAccessLibrary, PRaiseNode.Lazy) */;
                        this.state_0_.set(inliningTarget, state_0);
                        packUnsignedByteInt(inliningTarget, format, intValue, ptr, offset, bufferLibJava_16, this.raiseNode);
                        return;
                    }
                }
                // Reached for UINT_8 values that are not Integer, or once the Integer path is
                // blocked; for example state 0b1 becomes 0b10 here.
                if (format == BufferFormat.UINT_8) {
                    PythonBufferAccessLibrary bufferLibJava_13 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_17;
                    if (bufferLibJava_13 != null) {
                        bufferLibJava_17 = bufferLibJava_13;
                    } else {
                        bufferLibJava_17 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_17 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava_17);
                    }
                    // Clearing bit 0 makes the generic case replace the Integer case, so later
                    // Integer values also go through packUnsignedByteGeneric.
                    state_0 = state_0 & 0xfffffffe /* remove-active packUnsignedByteInt(Node, BufferFormat, int, Object, int, PythonBufferAccessLibrary, PRaiseNode.Lazy) */;
                    state_0 = state_0 | 0b10 /* add-active packUnsignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packUnsignedByteGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_17, this.asSizeNode, this.raiseNode);
                    return;
                } else if (format == BufferFormat.INT_8) {
                    PythonBufferAccessLibrary bufferLibJava_14 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_18;
                    if (bufferLibJava_14 != null) {
                        bufferLibJava_18 = bufferLibJava_14;
                    } else {
                        bufferLibJava_18 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_18 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava_18);
                    }
                    // Also clears bit 0; with bit 2 set, the check at the top of this method then
                    // keeps the UINT_8 Integer path from coming back.
                    state_0 = state_0 & 0xfffffffe /* remove-active packUnsignedByteInt(Node, BufferFormat, int, Object, int, PythonBufferAccessLibrary, PRaiseNode.Lazy) */;
                    state_0 = state_0 | 0b100 /* add-active packSignedByteGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packSignedByteGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_18, this.asSizeNode, this.raiseNode);
                    return;
                } else if (format == BufferFormat.INT_16) {
                    PythonBufferAccessLibrary bufferLibJava_15 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_19;
                    if (bufferLibJava_15 != null) {
                        bufferLibJava_19 = bufferLibJava_15;
                    } else {
                        bufferLibJava_19 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_19 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava_19);
                    }
                    state_0 = state_0 | 0b1000 /* add-active packSignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packSignedShortGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_19, this.asSizeNode, this.raiseNode);
                    return;
                } else if (format == BufferFormat.UINT_16) {
                    PythonBufferAccessLibrary bufferLibJava_16 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_20;
                    if (bufferLibJava_16 != null) {
                        bufferLibJava_20 = bufferLibJava_16;
                    } else {
                        bufferLibJava_20 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_20 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava_20);
                    }
                    state_0 = state_0 | 0b10000 /* add-active packUnsignedShortGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode, PRaiseNode.Lazy) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packUnsignedShortGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_20, this.asSizeNode, this.raiseNode);
                    return;
                }
                // The mask 0b11000000 tests bits 6 and 7, so the Integer path for INT_32 is only
                // offered while neither generic INT_32 nor generic UINT_32 is active.
                if ((state_0 & 0b11000000) == 0 && value instanceof Integer) {
                    int intValue1 = (int) value;
                    if (format == BufferFormat.INT_32) {
                        PythonBufferAccessLibrary bufferLibJava_17 = this.bufferLib.get(inliningTarget);
                        PythonBufferAccessLibrary bufferLibJava_21;
                        if (bufferLibJava_17 != null) {
                            bufferLibJava_21 = bufferLibJava_17;
                        } else {
                            bufferLibJava_21 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            if (bufferLibJava_21 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib.set(inliningTarget, bufferLibJava_21);
                        }
                        state_0 = state_0 | 0b100000 /* add-active packSignedIntInt(BufferFormat, int, Object, int, PythonBufferAccessLibrary) */;
                        this.state_0_.set(inliningTarget, state_0);
                        packSignedIntInt(format, intValue1, ptr, offset, bufferLibJava_21);
                        return;
                    }
                }
                // Reached for INT_32 values that are not Integer or when the Integer path is
                // blocked; the value goes through the shared size conversion node.
                if (format == BufferFormat.INT_32) {
                    PythonBufferAccessLibrary bufferLibJava_18 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_22;
                    if (bufferLibJava_18 != null) {
                        bufferLibJava_22 = bufferLibJava_18;
                    } else {
                        bufferLibJava_22 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_22 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava_22);
                    }
                    // 0xffffffdf clears only bit 5, so a node at 0b100000 becomes 0b1000000 after
                    // this branch.
                    state_0 = state_0 & 0xffffffdf /* remove-active packSignedIntInt(BufferFormat, int, Object, int, PythonBufferAccessLibrary) */;
                    state_0 = state_0 | 0b1000000 /* add-active packSignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberAsSizeNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packSignedIntGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_22, this.asSizeNode);
                    return;
                } else if (format == BufferFormat.UINT_32) {
                    PythonBufferAccessLibrary bufferLibJava_19 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_23;
                    if (bufferLibJava_19 != null) {
                        bufferLibJava_23 = bufferLibJava_19;
                    } else {
                        bufferLibJava_23 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_23 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava_23);
                    }
                    // Same removal of bit 5 as in the INT_32 generic branch.
                    state_0 = state_0 & 0xffffffdf /* remove-active packSignedIntInt(BufferFormat, int, Object, int, PythonBufferAccessLibrary) */;
                    state_0 = state_0 | 0b10000000 /* add-active packUnsignedIntGeneric(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode, PRaiseNode.Lazy) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packUnsignedIntGeneric(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_23, this.indexNode, this.castToLong, this.raiseNode);
                    return;
                } else if (format == BufferFormat.INT_64) {
                    PythonBufferAccessLibrary bufferLibJava_20 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_24;
                    if (bufferLibJava_20 != null) {
                        bufferLibJava_24 = bufferLibJava_20;
                    } else {
                        bufferLibJava_24 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_24 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava_24);
                    }
                    state_0 = state_0 | 0b100000000 /* add-active packSignedLong(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaLongExactNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packSignedLong(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_24, this.indexNode, this.castToLong);
                    return;
                } else if (format == BufferFormat.UINT_64) {
                    // Inserted first so that a library created below can be adopted under it.
                    PackUnsignedLongData packUnsignedLongData = inliningTarget.insert(new PackUnsignedLongData());
                    PythonBufferAccessLibrary bufferLibJava_21 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_25;
                    if (bufferLibJava_21 != null) {
                        bufferLibJava_25 = bufferLibJava_21;
                    } else {
                        // With an empty shared slot the library is adopted under the data node,
                        // but it is still stored in the shared slot for the other formats.
                        bufferLibJava_25 = packUnsignedLongData.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_25 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        this.bufferLib.set(inliningTarget, bufferLibJava_25);
                    }
                    // One fence covers both the library store above and the data node, ordering
                    // them before the cache becomes visible.
                    VarHandle.storeStoreFence();
                    // Published before the state bit, so a reader that sees bit 9 in execute finds
                    // a non-null cache.
                    this.packUnsignedLong_cache.set(inliningTarget, packUnsignedLongData);
                    state_0 = state_0 | 0b1000000000 /* add-active packUnsignedLong(VirtualFrame, PackUnsignedLongData, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyNumberIndexNode, CastToJavaUnsignedLongNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packUnsignedLong(frame, packUnsignedLongData, format, value, ptr, offset, bufferLibJava_25, this.packUnsignedLong_indexNode_, this.packUnsignedLong_castToUnsignedLong_);
                    return;
                } else if (format == BufferFormat.FLOAT) {
                    PythonBufferAccessLibrary bufferLibJava_22 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_26;
                    if (bufferLibJava_22 != null) {
                        bufferLibJava_26 = bufferLibJava_22;
                    } else {
                        bufferLibJava_26 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_26 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava_26);
                    }
                    state_0 = state_0 | 0b10000000000 /* add-active packFloat(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packFloat(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_26, this.asDoubleNode);
                    return;
                } else if (format == BufferFormat.DOUBLE) {
                    PythonBufferAccessLibrary bufferLibJava_23 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_27;
                    if (bufferLibJava_23 != null) {
                        bufferLibJava_27 = bufferLibJava_23;
                    } else {
                        bufferLibJava_27 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_27 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava_27);
                    }
                    state_0 = state_0 | 0b100000000000 /* add-active packDouble(VirtualFrame, Node, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyFloatAsDoubleNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packDouble(frame, inliningTarget, format, value, ptr, offset, bufferLibJava_27, this.asDoubleNode);
                    return;
                } else if (format == BufferFormat.BOOLEAN) {
                    // Inserted under inliningTarget first, then filled and published behind the
                    // fence that follows.
                    PackBooleanData packBooleanData = inliningTarget.insert(new PackBooleanData());
                    PythonBufferAccessLibrary bufferLibJava_24 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_28;
                    if (bufferLibJava_24 != null) {
                        bufferLibJava_28 = bufferLibJava_24;
                    } else {
                        bufferLibJava_28 = packBooleanData.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_28 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        this.bufferLib.set(inliningTarget, bufferLibJava_28);
                    }
                    VarHandle.storeStoreFence();
                    this.packBoolean_cache.set(inliningTarget, packBooleanData);
                    state_0 = state_0 | 0b1000000000000 /* add-active packBoolean(VirtualFrame, PackBooleanData, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, PyObjectIsTrueNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packBoolean(frame, packBooleanData, format, value, ptr, offset, bufferLibJava_28, this.packBoolean_isTrue_);
                    return;
                } else if (value instanceof PBytes && format == BufferFormat.CHAR) {
                    PBytes value1Java_1 = (PBytes) value;
                    PythonBufferAccessLibrary bufferLibJava_25 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_29;
                    if (bufferLibJava_25 != null) {
                        bufferLibJava_29 = bufferLibJava_25;
                    } else {
                        bufferLibJava_29 = inliningTarget.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_29 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib.set(inliningTarget, bufferLibJava_29);
                    }
                    state_0 = state_0 | 0b10000000000000 /* add-active packChar(Node, BufferFormat, PBytes, Object, int, PythonBufferAccessLibrary, PRaiseNode.Lazy) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packChar(inliningTarget, format, value1Java_1, ptr, offset, bufferLibJava_29, this.raiseNode);
                    return;
                } else if (format == BufferFormat.CHAR && !(PGuards.isPBytes(value))) {
                    // The state is written in one step with the OR of bit 14, since no cache needs
                    // filling first.
                    this.state_0_.set(inliningTarget, state_0 | 0b100000000000000 /* add-active packChar(Node, BufferFormat, Object, Object, int, PRaiseNode.Lazy) */);
                    packChar(inliningTarget, format, value, ptr, offset, this.raiseNode);
                    return;
                } else if (format == BufferFormat.UNICODE) {
                    PackDouble1Data packDouble1Data = inliningTarget.insert(new PackDouble1Data());
                    PythonBufferAccessLibrary bufferLibJava_26 = this.bufferLib.get(inliningTarget);
                    PythonBufferAccessLibrary bufferLibJava_30;
                    if (bufferLibJava_26 != null) {
                        bufferLibJava_30 = bufferLibJava_26;
                    } else {
                        bufferLibJava_30 = packDouble1Data.insert(BufferStorageNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLibJava_30 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib.get(inliningTarget) == null) {
                        this.bufferLib.set(inliningTarget, bufferLibJava_30);
                    }
                    // Kept in the data node and passed directly by execute on later calls, so it
                    // must be non-null.
                    TruffleString.CodePointLengthNode codePointLengthNodeJava_ = packDouble1Data.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNodeJava_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    packDouble1Data.codePointLengthNode_ = codePointLengthNodeJava_;
                    // Filled in the same way as the length node; both are stored before the fence
                    // below.
                    TruffleString.CodePointAtIndexNode codePointAtIndexNodeJava_ = packDouble1Data.insert(TruffleString.CodePointAtIndexNode.create());
                    Objects.requireNonNull(codePointAtIndexNodeJava_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    packDouble1Data.codePointAtIndexNode_ = codePointAtIndexNodeJava_;
                    // Orders the data node's field stores and the library store before the cache
                    // reference is published.
                    VarHandle.storeStoreFence();
                    this.packDouble1_cache.set(inliningTarget, packDouble1Data);
                    state_0 = state_0 | 0b1000000000000000 /* add-active packDouble(PackDouble1Data, BufferFormat, Object, Object, int, PythonBufferAccessLibrary, CastToTruffleStringCheckedNode, CodePointLengthNode, CodePointAtIndexNode, PRaiseNode.Lazy) */;
                    this.state_0_.set(inliningTarget, state_0);
                    packDouble(packDouble1Data, format, value, ptr, offset, bufferLibJava_30, this.packDouble1_cast_, codePointLengthNodeJava_, codePointAtIndexNodeJava_, this.packDouble1_raiseNode_);
                    return;
                }
                // Reached when the format compares equal to none of the branches above, including
                // null; the arguments are passed along for the error report.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, format, value, ptr, offset);
            }
        }

        /**
         * Entry point for callers: the RequiredFields list names a 28-bit and a 17-bit state field
         * followed by sixteen node reference fields, matching the indices read in the Inlined
         * constructor.
         */
        @NeverDefault
        public static BufferStorageNodes.PackValueNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new PackValueNodeGen.Inlined(inlineTarget);
        }

    }

}
