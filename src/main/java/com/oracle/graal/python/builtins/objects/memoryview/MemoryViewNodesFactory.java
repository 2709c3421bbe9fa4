/*
 * Supplies the Truffle nodes behind memoryview operations: flag computation, format-driven unpack
 * and pack, byte transfers against a native pointer or a managed buffer, item reads and writes,
 * key-to-pointer lookup, export to Java byte arrays in C or Fortran order, and buffer release.
 * Most nodes keep an int of active-case bits: execute tests those bits and each case's guard, and
 * on a miss drops to the interpreter and runs executeAndSpecialize, which records the case, builds
 * its cached helpers and then runs it. Inlined variants keep this state in slices of the host
 * node's fields, and bounded cache lists yield to a generic case once full.
 */
package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.BufferStorageNodes;
import com.oracle.graal.python.builtins.objects.common.BufferStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.util.BufferFormat;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Outer holder only. Each nested class pairs one node type from MemoryViewNodes with its factory
 * methods (inline, create or getUncached), and the case bodies they call are inherited from those
 * node types.
 */
@GeneratedBy(MemoryViewNodes.class)
public final class MemoryViewNodesFactory {

    /**
     * Stateless: the inline target asks for no state bits or references, so the returned node
     * keeps nothing per host and each call goes straight to the shared computation.
     */
    @GeneratedBy(MemoryViewNodes.InitFlagsNode.class)
    public static final class InitFlagsNodeGen {

        @NeverDefault
        public static MemoryViewNodes.InitFlagsNode inline(InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(MemoryViewNodes.InitFlagsNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.InitFlagsNode implements UnadoptableNode {

            private Inlined(InlineTarget inlineTarget) {
                // Only the target's type is checked; no fields are taken from it, unlike the other
                // inlined nodes here.
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.InitFlagsNode.class);
            }

            @Override
            public int execute(Node inliningTarget, int ndim, int flags, int[] shape, int[] strides, int[] suboffsets) {
                // All five arguments are handed through unchanged, so the result equals that of
                // compute for the same shape, strides and suboffsets; the inlining target is not
                // used.
                return MemoryViewNodes.InitFlagsNode.compute(ndim, flags, shape, strides, suboffsets);
            }

        }
    }

    /**
     * One resolved factory serves every buffer-library use in this class: create() for per-buffer
     * cached libraries, createDispatched(3) for the shared library of the item nodes, and
     * getUncached() for the slow and uncached paths.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Two cases keyed on the buffer format: unpack for any format except OTHER, which delegates to
     * a nested storage-level unpack node, and notImplemented for OTHER.
     */
    @GeneratedBy(MemoryViewNodes.UnpackValueNode.class)
    public static final class UnpackValueNodeGen {

        /**
         * The host must reserve 17 state bits and three Node references: bits 0 and 1 mark the two
         * cases, and the remaining 15 bits plus all three references are handed to the nested
         * storage unpack node.
         */
        @NeverDefault
        public static MemoryViewNodes.UnpackValueNode inline(@RequiredField(value = StateField.class, bits = 17) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(MemoryViewNodes.UnpackValueNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.UnpackValueNode implements UnadoptableNode {

            /**
             * Bit 0 means unpack is active and bit 1 means notImplemented is active; bits 2 to 16
             * are owned by the nested node and are never written here.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> unpack_unpackValueNode__field1_;
            private final ReferenceField<Node> unpack_unpackValueNode__field2_;
            private final ReferenceField<Node> unpack_unpackValueNode__field3_;
            /**
             * Built once per Inlined instance; it holds no per-host data itself and reads and
             * writes its state through the host fields passed in at each execute.
             */
            private final BufferStorageNodes.UnpackValueNode unpack_unpackValueNode_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.UnpackValueNode.class);
                this.state_0_ = inlineTarget.getState(0, 17);
                this.unpack_unpackValueNode__field1_ = inlineTarget.getReference(1, Node.class);
                this.unpack_unpackValueNode__field2_ = inlineTarget.getReference(2, Node.class);
                this.unpack_unpackValueNode__field3_ = inlineTarget.getReference(3, Node.class);
                // subUpdater(2, 15) hands the nested node bits 2 through 16, so its 15 bits plus
                // the 2 own bits fill exactly the 17 requested; the three references pass straight
                // through in the same order.
                this.unpack_unpackValueNode_ = BufferStorageNodesFactory.UnpackValueNodeGen.inline(InlineTarget.create(BufferStorageNodes.UnpackValueNode.class, state_0_.subUpdater(2, 15), unpack_unpackValueNode__field1_, unpack_unpackValueNode__field2_, unpack_unpackValueNode__field3_));
            }

            /**
             * Decides whether the OTHER-format fallback may take a call. While unpack is not yet
             * active, any format other than OTHER returns false, so the call goes on to specialize
             * unpack instead of landing in notImplemented. Example: state 0b10 and a non-OTHER
             * format gives false, so executeAndSpecialize adds bit 0.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, BufferFormat format, TruffleString method, Object buffer, int itemSize) {
                if ((state_0 & 0b1) == 0b0) {
                    if (format != BufferFormat.OTHER) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(Node inliningTarget, BufferFormat format, TruffleString method, Object buffer, int itemSize) {
                // State is read from the host through the field slice, so the same Inlined object
                // serves every host that embeds it.
                int state_0 = state_0_.get(inliningTarget);
                // Both case bits clear, as on the first call, means nothing is specialized yet and
                // control goes straight to executeAndSpecialize.
                if ((state_0 & 0b11) != 0 /* is-active unpack(Node, BufferFormat, TruffleString, Object, int, UnpackValueNode) || notImplemented(Node, BufferFormat, TruffleString, Object, int) */) {
                    // The format guard is tested on every call because one node may see different
                    // formats; with bit 0 set, a non-OTHER format always stays on this branch.
                    if ((state_0 & 0b1) != 0 /* is-active unpack(Node, BufferFormat, TruffleString, Object, int, UnpackValueNode) */ && (format != BufferFormat.OTHER)) {
                        // Assertion-only check that the host fields handed to the nested node are
                        // the ones this inline target was built from.
                        assert InlineSupport.validate(inliningTarget, state_0_, unpack_unpackValueNode__field1_, unpack_unpackValueNode__field2_, unpack_unpackValueNode__field3_);
                        return unpack(inliningTarget, format, method, buffer, itemSize, unpack_unpackValueNode_);
                    } else if ((state_0 & 0b10) != 0 /* is-active notImplemented(Node, BufferFormat, TruffleString, Object, int) */ && fallbackGuard_(state_0, inliningTarget, format, method, buffer, itemSize)) {
                        return notImplemented(inliningTarget, format, method, buffer, itemSize);
                    }
                }
                // Changing the state bits invalidates compiled code specialized on the old bits,
                // so the transfer comes before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, format, method, buffer, itemSize);
            }

            /**
             * Picks the case from the format alone and only ever adds bits, so after seeing both
             * kinds of format both bits are set (state 0b11) and the fast path serves either
             * without specializing again.
             */
            private Object executeAndSpecialize(Node inliningTarget, BufferFormat format, TruffleString method, Object buffer, int itemSize) {
                int state_0 = state_0_.get(inliningTarget);
                if (format != BufferFormat.OTHER) {
                    state_0 = state_0 | 0b1 /* add-active unpack(Node, BufferFormat, TruffleString, Object, int, UnpackValueNode) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, unpack_unpackValueNode__field1_, unpack_unpackValueNode__field2_, unpack_unpackValueNode__field3_);
                    return unpack(inliningTarget, format, method, buffer, itemSize, unpack_unpackValueNode_);
                }
                // Only OTHER reaches this point, since every other format returned through unpack
                // above.
                state_0 = state_0 | 0b10 /* add-active notImplemented(Node, BufferFormat, TruffleString, Object, int) */;
                state_0_.set(inliningTarget, state_0);
                return notImplemented(inliningTarget, format, method, buffer, itemSize);
            }

        }
    }

    /**
     * Same two format-keyed cases as the unpack node, but the pack case carries several nested
     * inlined nodes, so their state and children live in a separate PackData node held by one host
     * reference instead of in host fields.
     */
    @GeneratedBy(MemoryViewNodes.PackValueNode.class)
    public static final class PackValueNodeGen {

        /**
         * These updaters address PackData's own int fields, not the host's; they act on the
         * PackData instance passed as the inlining target when pack runs.
         */
        private static final StateField PACK__PACK_VALUE_NODE_PACK_STATE_0_UPDATER = StateField.create(PackData.lookup_(), "pack_state_0_");
        private static final StateField PACK__PACK_VALUE_NODE_PACK_STATE_1_UPDATER = StateField.create(PackData.lookup_(), "pack_state_1_");
        private static final StateField PACK__PACK_VALUE_NODE_PACK_STATE_2_UPDATER = StateField.create(PackData.lookup_(), "pack_state_2_");

        /**
         * The host only supplies 2 state bits and one reference, which comes to hold the PackData;
         * everything else pack needs lives inside that PackData.
         */
        @NeverDefault
        public static MemoryViewNodes.PackValueNode inline(@RequiredField(value = StateField.class, bits = 2) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(MemoryViewNodes.PackValueNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.PackValueNode implements UnadoptableNode {

            /**
             * Bit 0 marks pack active, bit 1 marks notImplemented active.
             */
            private final StateField state_0_;
            /**
             * Null until the first non-OTHER format is seen; afterwards points at the PackData
             * whose fields back the three nested nodes below.
             */
            private final ReferenceField<PackValueNodeGen.PackData> pack_cache;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile pack_errorProfile_;
            private final BufferStorageNodes.PackValueNode pack_packValueNode_;
            private final PRaiseNode.Lazy pack_raiseNode_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.PackValueNode.class);
                this.state_0_ = inlineTarget.getState(0, 2);
                this.pack_cache = inlineTarget.getReference(1, PackValueNodeGen.PackData.class);
                // The error profile takes bits 0 to 21 of pack_state_0_ and two PackData child
                // slots.
                this.pack_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, PACK__PACK_VALUE_NODE_PACK_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(PackData.lookup_(), "pack_errorProfile__field1_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_errorProfile__field2_", Node.class)));
                // The nested storage pack node takes bits 0 to 27 of pack_state_1_, bits 0 to 16
                // of pack_state_2_ and the sixteen child slots named field2 to field17, all on
                // PackData.
                this.pack_packValueNode_ = BufferStorageNodesFactory.PackValueNodeGen.inline(InlineTarget.create(BufferStorageNodes.PackValueNode.class, PACK__PACK_VALUE_NODE_PACK_STATE_1_UPDATER.subUpdater(0, 28), PACK__PACK_VALUE_NODE_PACK_STATE_2_UPDATER.subUpdater(0, 17), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field2_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field3_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field4_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field5_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field6_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field7_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field8_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field9_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field10_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field11_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field12_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field13_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field14_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field15_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field16_", Node.class), ReferenceField.create(PackData.lookup_(), "pack_packValueNode__field17_", Node.class)));
                // The lazy raise node takes bit 22 of pack_state_0_, right above the profile's
                // bits 0 to 21, so the two slices never overlap.
                this.pack_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, PACK__PACK_VALUE_NODE_PACK_STATE_0_UPDATER.subUpdater(22, 1), ReferenceField.create(PackData.lookup_(), "pack_raiseNode__field1_", Node.class)));
            }

            /**
             * Same rule as in the unpack node: a non-OTHER format is kept out of notImplemented
             * until pack has been specialized, so it can trigger pack instead.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, BufferFormat format, TruffleString method, Object storage, Object value, int itemSize) {
                if ((state_0 & 0b1) == 0b0) {
                    if (format != BufferFormat.OTHER) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void execute(VirtualFrame frame, Node inliningTarget, BufferFormat format, TruffleString method, Object storage, Object value, int itemSize) {
                int state_0 = state_0_.get(inliningTarget);
                // Zero state means neither case has run yet.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active pack(VirtualFrame, PackData, BufferFormat, TruffleString, Object, Object, int, IsBuiltinObjectProfile, PackValueNode, Lazy) */) {
                        // The PackData is read before use; if it is still null the call falls
                        // through to executeAndSpecialize rather than running pack without its
                        // nested state.
                        PackValueNodeGen.PackData s0_ = pack_cache.get(inliningTarget);
                        if (s0_ != null) {
                            if (format != BufferFormat.OTHER) {
                                // PackData is passed where the nested nodes expect their inlining
                                // target, so their updaters find their fields on it.
                                pack(frame, s0_, format, method, storage, value, itemSize, this.pack_errorProfile_, this.pack_packValueNode_, this.pack_raiseNode_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active notImplemented(Node, BufferFormat, TruffleString, Object, Object, int) */ && fallbackGuard_(state_0, inliningTarget, format, method, storage, value, itemSize)) {
                        notImplemented(inliningTarget, format, method, storage, value, itemSize);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, format, method, storage, value, itemSize);
            }

            private void executeAndSpecialize(VirtualFrame frame, Node inliningTarget, BufferFormat format, TruffleString method, Object storage, Object value, int itemSize) {
                int state_0 = state_0_.get(inliningTarget);
                if (format != BufferFormat.OTHER) {
                    // PackData is inserted as a child of the host so its Node children are
                    // adopted; the store-store fence makes its initialized fields visible before
                    // the reference is published and the state bit set. A new PackData is made
                    // each time this branch runs.
                    PackValueNodeGen.PackData s0_ = inliningTarget.insert(new PackValueNodeGen.PackData());
                    VarHandle.storeStoreFence();
                    this.pack_cache.set(inliningTarget, s0_);
                    state_0 = state_0 | 0b1 /* add-active pack(VirtualFrame, PackData, BufferFormat, TruffleString, Object, Object, int, IsBuiltinObjectProfile, PackValueNode, Lazy) */;
                    state_0_.set(inliningTarget, state_0);
                    pack(frame, s0_, format, method, storage, value, itemSize, this.pack_errorProfile_, this.pack_packValueNode_, this.pack_raiseNode_);
                    return;
                }
                // Reached only for OTHER; pack's PackData and bit are left as they are.
                state_0 = state_0 | 0b10 /* add-active notImplemented(Node, BufferFormat, TruffleString, Object, Object, int) */;
                state_0_.set(inliningTarget, state_0);
                notImplemented(inliningTarget, format, method, storage, value, itemSize);
                return;
            }
        }

        /**
         * Carries the state ints and child slots of the pack case's nested nodes; the static
         * updaters above reach its fields by name through lookup_, so renaming a field breaks
         * those updaters when the class initializes.
         */
        @GeneratedBy(MemoryViewNodes.PackValueNode.class)
        @DenyReplace
        private static final class PackData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int pack_state_0_;
            @CompilationFinal @UnsafeAccessedField private int pack_state_1_;
            @CompilationFinal @UnsafeAccessedField private int pack_state_2_;
            @Child @UnsafeAccessedField private Node pack_errorProfile__field1_;
            @Child @UnsafeAccessedField private Node pack_errorProfile__field2_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field2_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field3_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field4_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field5_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field6_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field7_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field8_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field9_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field10_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field11_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field12_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field13_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field14_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field15_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field16_;
            @Child @UnsafeAccessedField private Node pack_packValueNode__field17_;
            @Child @UnsafeAccessedField private Node pack_raiseNode__field1_;

            PackData() {
            }

            /**
             * Gives the field updaters private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Transfers len bytes between the Java array and the view's storage through a byte-read node
     * or buffer library. Five cases, checked in this order: native with a cached length, native
     * generic, managed with a cached library and length, managed with up to three cached
     * libraries, and managed through the uncached library. A non-null ptr always picks a native
     * case, a null one a managed case.
     */
    @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
    static final class ReadBytesAtNodeGen {

        /**
         * Single stateless instance returned by getUncached; it dispatches on ptr at every call.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a boundary so building the exception never enters compiled code; the
         * exception records this node and every argument value.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLIILLI(Node thisNode, Object inliningTarget, Object bytes, int offset, int len, Object view, Object ptr, int baseOffset) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, bytes, offset, len, view, ptr, baseOffset);
        }

        @NeverDefault
        public static MemoryViewNodes.ReadBytesAtNode getUncached() {
            return UNCACHED;
        }

        /**
         * Five state bits and four references: the shared read node, the native-cache list (typed
         * Object because NativeCachedData is not a Node), the managed-cache list and the
         * managed-generic library list.
         */
        @NeverDefault
        public static MemoryViewNodes.ReadBytesAtNode inline(@RequiredField(value = StateField.class, bits = 5) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.ReadBytesAtNode implements UnadoptableNode {

            /**
             * Bit 0 native cached, bit 1 native generic, bit 2 managed cached, bit 3 managed
             * generic with cached libraries, bit 4 managed generic with the uncached library.
             */
            private final StateField state_0_;
            /**
             * One read node shared by both native cases; created on the first native call and kept
             * after the cached case is replaced.
             */
            private final ReferenceField<CStructAccess.ReadByteNode> readNode;
            /**
             * Each of the three caches is a singly linked list with the newest entry first; the
             * head is swapped by compareAndSet when an entry is added.
             */
            private final ReferenceField<ReadBytesAtNodeGen.NativeCachedData> nativeCached_cache;
            private final ReferenceField<ReadBytesAtNodeGen.ManagedCachedData> managedCached_cache;
            private final ReferenceField<ReadBytesAtNodeGen.ManagedGeneric0Data> managedGeneric0_cache;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.ReadBytesAtNode.class);
                this.state_0_ = inlineTarget.getState(0, 5);
                this.readNode = inlineTarget.getReference(1, CStructAccess.ReadByteNode.class);
                this.nativeCached_cache = inlineTarget.getReference(2, ReadBytesAtNodeGen.NativeCachedData.class);
                this.managedCached_cache = inlineTarget.getReference(3, ReadBytesAtNodeGen.ManagedCachedData.class);
                this.managedGeneric0_cache = inlineTarget.getReference(4, ReadBytesAtNodeGen.ManagedGeneric0Data.class);
            }

            @Override
            @ExplodeLoop
            public void execute(Node inliningTarget, byte[] bytes, int offset, int len, PMemoryView view, Object ptr, int baseOffset) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // A non-null ptr selects the native side; the list is searched for an entry
                    // whose cached length equals len.
                    if ((state_0 & 0b1) != 0 /* is-active doNativeCached(byte[], int, int, PMemoryView, Object, int, int, ReadByteNode) */ && (ptr != null)) {
                        ReadBytesAtNodeGen.NativeCachedData s0_ = this.nativeCached_cache.get(inliningTarget);
                        while (s0_ != null) {
                            CStructAccess.ReadByteNode readNode = this.readNode.get(inliningTarget);
                            // Both guards must hold: the shared read node must exist and len must
                            // equal the entry's length. Example: entries for 8 and 4 with len 4
                            // match the second; len 16 never matches because entries are only made
                            // for len up to 8.
                            if ((readNode != null) && (s0_.cachedLen_ == len)) {
                                // Assertion-only recheck that the entry's length still meets the
                                // creation limit of 8.
                                assert DSLSupport.assertIdempotence((s0_.cachedLen_ <= 8));
                                doNativeCached(bytes, offset, len, view, ptr, baseOffset, s0_.cachedLen_, readNode);
                                return;
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    // The generic native case accepts any len; it needs only the shared read node
                    // and a pointer.
                    if ((state_0 & 0b10) != 0 /* is-active doNativeGeneric(byte[], int, int, PMemoryView, Object, int, ReadByteNode) */) {
                        CStructAccess.ReadByteNode readNode1 = this.readNode.get(inliningTarget);
                        if (readNode1 != null) {
                            if (ptr != null) {
                                doNativeGeneric(bytes, offset, len, view, ptr, baseOffset, readNode1);
                                return;
                            }
                        }
                    }
                    // Managed entries match on three guards: the entry's library accepts the
                    // view's buffer, ptr is null and the cached length equals len.
                    if ((state_0 & 0b100) != 0 /* is-active doManagedCached(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary, int) */) {
                        ReadBytesAtNodeGen.ManagedCachedData s2_ = this.managedCached_cache.get(inliningTarget);
                        while (s2_ != null) {
                            if ((s2_.bufferLib_.accepts(view.getBuffer())) && (ptr == null) && (s2_.cachedLen_ == len)) {
                                assert DSLSupport.assertIdempotence((s2_.cachedLen_ <= 8));
                                doManagedCached(bytes, offset, len, view, ptr, baseOffset, s2_.bufferLib_, s2_.cachedLen_);
                                return;
                            }
                            s2_ = s2_.next_;
                        }
                    }
                    // Entries here are keyed only by which library accepts the buffer, so any len
                    // is served.
                    if ((state_0 & 0b1000) != 0 /* is-active doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */) {
                        ReadBytesAtNodeGen.ManagedGeneric0Data s3_ = this.managedGeneric0_cache.get(inliningTarget);
                        while (s3_ != null) {
                            if ((s3_.bufferLib_.accepts(view.getBuffer())) && (ptr == null)) {
                                doManagedGeneric(bytes, offset, len, view, ptr, baseOffset, s3_.bufferLib_);
                                return;
                            }
                            s3_ = s3_.next_;
                        }
                    }
                    // Last resort for managed storage once the library list overflowed: the
                    // uncached library is used behind a boundary.
                    if ((state_0 & 0b10000) != 0 /* is-active doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */ && (ptr == null)) {
                        managedGeneric1Boundary(state_0, inliningTarget, bytes, offset, len, view, ptr, baseOffset);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, bytes, offset, len, view, ptr, baseOffset);
            }

            /**
             * Registers inliningTarget as the encapsulating node while the uncached library runs,
             * so its calls are attributed to this location, and restores the previous node in
             * finally even when doManagedGeneric throws.
             */
            @TruffleBoundary
            private void managedGeneric1Boundary(int state_0, Node inliningTarget, byte[] bytes, int offset, int len, PMemoryView view, Object ptr, int baseOffset) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(view.getBuffer());
                    doManagedGeneric(bytes, offset, len, view, ptr, baseOffset, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Walks the cases in the same order as execute, adding at most one cache entry or
             * moving to a wider case; each cached case stops growing at its limit and is then
             * replaced by its generic case.
             */
            private void executeAndSpecialize(Node inliningTarget, byte[] bytes, int offset, int len, PMemoryView view, Object ptr, int baseOffset) {
                int state_0 = state_0_.get(inliningTarget);
                // Skipped once native generic is active, since the native entries were dropped
                // when it took over.
                if ((state_0 & 0b10) == 0 /* is-not doNativeGeneric(byte[], int, int, PMemoryView, Object, int, ReadByteNode) */ && (ptr != null)) {
                    while (true) {
                        int count0_ = 0;
                        // The head is read volatile and kept as s0_original, the expected value
                        // for the compareAndSet below.
                        ReadBytesAtNodeGen.NativeCachedData s0_ = this.nativeCached_cache.getVolatile(inliningTarget);
                        ReadBytesAtNodeGen.NativeCachedData s0_original = s0_;
                        while (s0_ != null) {
                            CStructAccess.ReadByteNode readNode = this.readNode.get(inliningTarget);
                            if ((readNode != null) && (s0_.cachedLen_ == len)) {
                                assert DSLSupport.assertIdempotence((s0_.cachedLen_ <= 8));
                                // An existing entry fits, so the loop ends with s0_ non-null and
                                // that entry is reused unchanged.
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            int len__ = len;
                            // New entries only for len up to 8 and while fewer than 4 exist.
                            // Example: entries for 1, 2, 4 and 8 give count0_ 4, so len 3 adds
                            // nothing and drops to the native generic case below.
                            if (len__ <= 8 && count0_ < 4) {
                                // The new entry links to the old head; it is not inserted as a
                                // child because NativeCachedData is not a Node.
                                s0_ = new ReadBytesAtNodeGen.NativeCachedData(s0_original);
                                s0_.cachedLen_ = len__;
                                CStructAccess.ReadByteNode readNode__shared = this.readNode.get(inliningTarget);
                                CStructAccess.ReadByteNode readNode_;
                                // Reuses the shared read node when one exists so both native cases
                                // use the same node.
                                if ((readNode__shared) != null) {
                                    readNode_ = readNode__shared;
                                } else {
                                    readNode_ = inliningTarget.insert(CStructAccessFactory.ReadByteNodeGen.create());
                                    if (readNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The shared reference is written only while still empty, so a
                                // node already published is never swapped out.
                                if (this.readNode.get(inliningTarget) == null) {
                                    this.readNode.set(inliningTarget, readNode_);
                                }
                                // Another thread changed the list since the volatile read; the
                                // whole search restarts with the new head so no entry is lost.
                                if (!this.nativeCached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active doNativeCached(byte[], int, int, PMemoryView, Object, int, int, ReadByteNode) */;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s0_ != null) {
                            doNativeCached(bytes, offset, len, view, ptr, baseOffset, s0_.cachedLen_, this.readNode.get(inliningTarget));
                            return;
                        }
                        // No usable entry and the limit reached: leave the loop and fall to the
                        // native generic case.
                        break;
                    }
                }
                // A pointer the cached case could not take: native generic replaces it, clearing
                // the list and bit 0 and setting bit 1. Example: state 0b1 becomes 0b10.
                if (ptr != null) {
                    CStructAccess.ReadByteNode readNode_1_shared = this.readNode.get(inliningTarget);
                    CStructAccess.ReadByteNode readNode_1;
                    if ((readNode_1_shared) != null) {
                        readNode_1 = readNode_1_shared;
                    } else {
                        readNode_1 = inliningTarget.insert(CStructAccessFactory.ReadByteNodeGen.create());
                        if (readNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.readNode.get(inliningTarget) == null) {
                        // The fence orders the node's construction before its publication in the
                        // shared field.
                        VarHandle.storeStoreFence();
                        this.readNode.set(inliningTarget, readNode_1);
                    }
                    this.nativeCached_cache.set(inliningTarget, null);
                    state_0 = (state_0 & 0xfffffffe) /* remove-active doNativeCached(byte[], int, int, PMemoryView, Object, int, int, ReadByteNode) */;
                    state_0 = state_0 | 0b10 /* add-active doNativeGeneric(byte[], int, int, PMemoryView, Object, int, ReadByteNode) */;
                    state_0_.set(inliningTarget, state_0);
                    doNativeGeneric(bytes, offset, len, view, ptr, baseOffset, readNode_1);
                    return;
                }
                // Mask 0b11000 covers both managed generic bits; once either is set, no more
                // per-length managed entries are made.
                if ((state_0 & 0b11000) == 0 /* is-not doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */) {
                    while (true) {
                        int count2_ = 0;
                        ReadBytesAtNodeGen.ManagedCachedData s2_ = this.managedCached_cache.getVolatile(inliningTarget);
                        ReadBytesAtNodeGen.ManagedCachedData s2_original = s2_;
                        while (s2_ != null) {
                            if ((s2_.bufferLib_.accepts(view.getBuffer())) && (ptr == null) && (s2_.cachedLen_ == len)) {
                                assert DSLSupport.assertIdempotence((s2_.cachedLen_ <= 8));
                                break;
                            }
                            s2_ = s2_.next_;
                            count2_++;
                        }
                        if (s2_ == null) {
                            if (ptr == null) {
                                int len__1 = len;
                                // Same limits as the native list: len up to 8 and fewer than 4
                                // entries; at 4 the call moves on to the library list.
                                if (len__1 <= 8 && count2_ < 4) {
                                    // Inserted as a child of the host so the library it holds is
                                    // adopted into the tree.
                                    s2_ = inliningTarget.insert(new ReadBytesAtNodeGen.ManagedCachedData(s2_original));
                                    // The library is created for this buffer and later matched
                                    // through accepts, so each entry stands for one kind of buffer
                                    // and one length.
                                    PythonBufferAccessLibrary bufferLib__1 = s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(view.getBuffer()));
                                    Objects.requireNonNull(bufferLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.bufferLib_ = bufferLib__1;
                                    s2_.cachedLen_ = len__1;
                                    // A lost race restarts the search with the current list.
                                    if (!this.managedCached_cache.compareAndSet(inliningTarget, s2_original, s2_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b100 /* add-active doManagedCached(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary, int) */;
                                    state_0_.set(inliningTarget, state_0);
                                }
                            }
                        }
                        if (s2_ != null) {
                            doManagedCached(bytes, offset, len, view, ptr, baseOffset, s2_.bufferLib_, s2_.cachedLen_);
                            return;
                        }
                        break;
                    }
                }
                // Skipped once the uncached managed case is active.
                if ((state_0 & 0b10000) == 0 /* is-not doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */) {
                    while (true) {
                        int count3_ = 0;
                        ReadBytesAtNodeGen.ManagedGeneric0Data s3_ = this.managedGeneric0_cache.getVolatile(inliningTarget);
                        ReadBytesAtNodeGen.ManagedGeneric0Data s3_original = s3_;
                        while (s3_ != null) {
                            if ((s3_.bufferLib_.accepts(view.getBuffer())) && (ptr == null)) {
                                break;
                            }
                            s3_ = s3_.next_;
                            count3_++;
                        }
                        if (s3_ == null) {
                            // At most three libraries are kept; a fourth kind of buffer moves to
                            // the uncached case below.
                            if (ptr == null && count3_ < 3) {
                                s3_ = inliningTarget.insert(new ReadBytesAtNodeGen.ManagedGeneric0Data(s3_original));
                                PythonBufferAccessLibrary bufferLib__ = s3_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(view.getBuffer()));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.bufferLib_ = bufferLib__;
                                if (!this.managedGeneric0_cache.compareAndSet(inliningTarget, s3_original, s3_)) {
                                    continue;
                                }
                                // Taking the library-list case drops the per-length list and bit 2
                                // (mask 0xfffffffb) and sets bit 3. Example: 0b101 becomes 0b1001.
                                this.managedCached_cache.set(inliningTarget, null);
                                state_0 = (state_0 & 0xfffffffb) /* remove-active doManagedCached(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary, int) */;
                                state_0 = state_0 | 0b1000 /* add-active doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s3_ != null) {
                            doManagedGeneric(bytes, offset, len, view, ptr, baseOffset, s3_.bufferLib_);
                            return;
                        }
                        break;
                    }
                }
                // Final managed case: both managed lists are cleared, mask 0xfffffff3 clears bits
                // 2 and 3, and bit 4 is set. Example: 0b1010 becomes 0b10010.
                PythonBufferAccessLibrary bufferLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                // The encapsulating node is set around the uncached library lookup and call and
                // restored in finally.
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    if (ptr == null) {
                        bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(view.getBuffer());
                        this.managedCached_cache.set(inliningTarget, null);
                        this.managedGeneric0_cache.set(inliningTarget, null);
                        state_0 = (state_0 & 0xfffffff3) /* remove-active doManagedCached(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary, int), doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */;
                        state_0 = state_0 | 0b10000 /* add-active doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */;
                        state_0_.set(inliningTarget, state_0);
                        doManagedGeneric(bytes, offset, len, view, ptr, baseOffset, bufferLib__);
                        return;
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
                throw ReadBytesAtNodeGen.newUnsupportedSpecializationException7LLIILLI(this, inliningTarget, bytes, offset, len, view, ptr, baseOffset);
            }
        }

        /**
         * One cached native length with an immutable link to the older entry.
         */
        @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
        @DenyReplace
        private static final class NativeCachedData implements SpecializationDataNode {

            @CompilationFinal final ReadBytesAtNodeGen.NativeCachedData next_;
            /**
             * Compilation-final, so the matched length is a constant in compiled code.
             */
            @CompilationFinal int cachedLen_;

            NativeCachedData(ReadBytesAtNodeGen.NativeCachedData next_) {
                this.next_ = next_;
            }

        }

        /**
         * A Node so the buffer library it holds is adopted; matched on the library's accepts, a
         * null ptr and the cached length.
         */
        @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
        @DenyReplace
        private static final class ManagedCachedData extends Node implements SpecializationDataNode {

            @Child ReadBytesAtNodeGen.ManagedCachedData next_;
            @Child PythonBufferAccessLibrary bufferLib_;
            @CompilationFinal int cachedLen_;

            ManagedCachedData(ReadBytesAtNodeGen.ManagedCachedData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Matched only on the library's accepts, so it serves every length.
         */
        @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
        @DenyReplace
        private static final class ManagedGeneric0Data extends Node implements SpecializationDataNode {

            @Child ReadBytesAtNodeGen.ManagedGeneric0Data next_;
            @Child PythonBufferAccessLibrary bufferLib_;

            ManagedGeneric0Data(ReadBytesAtNodeGen.ManagedGeneric0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Used where no node state is kept: each call picks native or managed from ptr and uses
         * the uncached read node or an uncached library for the view's buffer.
         */
        @GeneratedBy(MemoryViewNodes.ReadBytesAtNode.class)
        @DenyReplace
        private static final class Uncached extends MemoryViewNodes.ReadBytesAtNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Node inliningTarget, byte[] bytes, int offset, int len, PMemoryView view, Object ptr, int baseOffset) {
                if (ptr != null) {
                    doNativeGeneric(bytes, offset, len, view, ptr, baseOffset, CStructAccessFactory.ReadByteNodeGen.getUncached());
                    return;
                }
                if (ptr == null) {
                    doManagedGeneric(bytes, offset, len, view, ptr, baseOffset, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(view.getBuffer()));
                    return;
                }
                throw ReadBytesAtNodeGen.newUnsupportedSpecializationException7LLIILLI(this, inliningTarget, bytes, offset, len, view, ptr, baseOffset);
            }

        }
    }

    /**
     * Same five-case layout as the read node, with a shared byte-write node on the native side;
     * list limits, masks and replacement order are identical, so the two behave alike for the same
     * sequence of inputs.
     */
    @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
    static final class WriteBytesAtNodeGen {

        /**
         * Stateless instance for getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Builds the error outside compiled code, recording this node and every argument value.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLIILLI(Node thisNode, Object inliningTarget, Object bytes, int offset, int len, Object view, Object ptr, int baseOffset) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, bytes, offset, len, view, ptr, baseOffset);
        }

        @NeverDefault
        public static MemoryViewNodes.WriteBytesAtNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requires the same slots as the read variant: five bits, the shared write node, the
         * native list as Object and the two managed lists.
         */
        @NeverDefault
        public static MemoryViewNodes.WriteBytesAtNode inline(@RequiredField(value = StateField.class, bits = 5) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.WriteBytesAtNode implements UnadoptableNode {

            /**
             * Bits 0 to 4: native cached, native generic, managed cached, managed generic with
             * library list, managed generic uncached.
             */
            private final StateField state_0_;
            /**
             * Write node shared by both native cases, created once.
             */
            private final ReferenceField<CStructAccess.WriteByteNode> writeNode;
            private final ReferenceField<WriteBytesAtNodeGen.NativeCachedData> nativeCached_cache;
            private final ReferenceField<WriteBytesAtNodeGen.ManagedCachedData> managedCached_cache;
            private final ReferenceField<WriteBytesAtNodeGen.ManagedGeneric0Data> managedGeneric0_cache;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.WriteBytesAtNode.class);
                this.state_0_ = inlineTarget.getState(0, 5);
                this.writeNode = inlineTarget.getReference(1, CStructAccess.WriteByteNode.class);
                this.nativeCached_cache = inlineTarget.getReference(2, WriteBytesAtNodeGen.NativeCachedData.class);
                this.managedCached_cache = inlineTarget.getReference(3, WriteBytesAtNodeGen.ManagedCachedData.class);
                this.managedGeneric0_cache = inlineTarget.getReference(4, WriteBytesAtNodeGen.ManagedGeneric0Data.class);
            }

            /**
             * List walks are unrolled; no list grows past four entries.
             */
            @Override
            @ExplodeLoop
            public void execute(Node inliningTarget, byte[] bytes, int offset, int len, PMemoryView view, Object ptr, int baseOffset) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // Native entries match when the shared write node exists and len equals the
                    // cached length.
                    if ((state_0 & 0b1) != 0 /* is-active doNativeCached(byte[], int, int, PMemoryView, Object, int, int, WriteByteNode) */ && (ptr != null)) {
                        WriteBytesAtNodeGen.NativeCachedData s0_ = this.nativeCached_cache.get(inliningTarget);
                        while (s0_ != null) {
                            CStructAccess.WriteByteNode writeNode = this.writeNode.get(inliningTarget);
                            if ((writeNode != null) && (s0_.cachedLen_ == len)) {
                                // Assertion-only: the entry still satisfies len at most 8.
                                assert DSLSupport.assertIdempotence((s0_.cachedLen_ <= 8));
                                doNativeCached(bytes, offset, len, view, ptr, baseOffset, s0_.cachedLen_, writeNode);
                                return;
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    // Any pointer and any len once the write node is present.
                    if ((state_0 & 0b10) != 0 /* is-active doNativeGeneric(byte[], int, int, PMemoryView, Object, int, WriteByteNode) */) {
                        CStructAccess.WriteByteNode writeNode1 = this.writeNode.get(inliningTarget);
                        if (writeNode1 != null) {
                            if (ptr != null) {
                                doNativeGeneric(bytes, offset, len, view, ptr, baseOffset, writeNode1);
                                return;
                            }
                        }
                    }
                    // Per-buffer-kind, per-length managed entries; a view whose buffer no entry's
                    // library accepts goes on to the next case.
                    if ((state_0 & 0b100) != 0 /* is-active doManagedCached(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary, int) */) {
                        WriteBytesAtNodeGen.ManagedCachedData s2_ = this.managedCached_cache.get(inliningTarget);
                        while (s2_ != null) {
                            if ((s2_.bufferLib_.accepts(view.getBuffer())) && (ptr == null) && (s2_.cachedLen_ == len)) {
                                assert DSLSupport.assertIdempotence((s2_.cachedLen_ <= 8));
                                doManagedCached(bytes, offset, len, view, ptr, baseOffset, s2_.bufferLib_, s2_.cachedLen_);
                                return;
                            }
                            s2_ = s2_.next_;
                        }
                    }
                    // Library list without a length key.
                    if ((state_0 & 0b1000) != 0 /* is-active doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */) {
                        WriteBytesAtNodeGen.ManagedGeneric0Data s3_ = this.managedGeneric0_cache.get(inliningTarget);
                        while (s3_ != null) {
                            if ((s3_.bufferLib_.accepts(view.getBuffer())) && (ptr == null)) {
                                doManagedGeneric(bytes, offset, len, view, ptr, baseOffset, s3_.bufferLib_);
                                return;
                            }
                            s3_ = s3_.next_;
                        }
                    }
                    // Uncached library once the library list overflowed.
                    if ((state_0 & 0b10000) != 0 /* is-active doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */ && (ptr == null)) {
                        managedGeneric1Boundary(state_0, inliningTarget, bytes, offset, len, view, ptr, baseOffset);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, bytes, offset, len, view, ptr, baseOffset);
            }

            /**
             * Sets inliningTarget as the encapsulating node for the uncached library and restores
             * the previous one in finally.
             */
            @TruffleBoundary
            private void managedGeneric1Boundary(int state_0, Node inliningTarget, byte[] bytes, int offset, int len, PMemoryView view, Object ptr, int baseOffset) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(view.getBuffer());
                    doManagedGeneric(bytes, offset, len, view, ptr, baseOffset, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Same order and limits as the read node's specializer.
             */
            private void executeAndSpecialize(Node inliningTarget, byte[] bytes, int offset, int len, PMemoryView view, Object ptr, int baseOffset) {
                int state_0 = state_0_.get(inliningTarget);
                // Native cached is only extended while native generic is not active.
                if ((state_0 & 0b10) == 0 /* is-not doNativeGeneric(byte[], int, int, PMemoryView, Object, int, WriteByteNode) */ && (ptr != null)) {
                    while (true) {
                        int count0_ = 0;
                        // Volatile head read, kept as the expected value for the compareAndSet.
                        WriteBytesAtNodeGen.NativeCachedData s0_ = this.nativeCached_cache.getVolatile(inliningTarget);
                        WriteBytesAtNodeGen.NativeCachedData s0_original = s0_;
                        while (s0_ != null) {
                            CStructAccess.WriteByteNode writeNode = this.writeNode.get(inliningTarget);
                            if ((writeNode != null) && (s0_.cachedLen_ == len)) {
                                assert DSLSupport.assertIdempotence((s0_.cachedLen_ <= 8));
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            int len__ = len;
                            // Up to 4 entries for len at most 8. Example: with entries for 2 and
                            // 4, len 6 adds a third; len 12 fails the length test and goes to
                            // native generic.
                            if (len__ <= 8 && count0_ < 4) {
                                s0_ = new WriteBytesAtNodeGen.NativeCachedData(s0_original);
                                s0_.cachedLen_ = len__;
                                CStructAccess.WriteByteNode writeNode__shared = this.writeNode.get(inliningTarget);
                                CStructAccess.WriteByteNode writeNode_;
                                if ((writeNode__shared) != null) {
                                    writeNode_ = writeNode__shared;
                                } else {
                                    // Created only if no shared write node exists yet.
                                    writeNode_ = inliningTarget.insert(CStructAccessFactory.WriteByteNodeGen.create());
                                    if (writeNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.writeNode.get(inliningTarget) == null) {
                                    this.writeNode.set(inliningTarget, writeNode_);
                                }
                                // On a failed compareAndSet the search restarts so a concurrent
                                // addition is kept.
                                if (!this.nativeCached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active doNativeCached(byte[], int, int, PMemoryView, Object, int, int, WriteByteNode) */;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s0_ != null) {
                            doNativeCached(bytes, offset, len, view, ptr, baseOffset, s0_.cachedLen_, this.writeNode.get(inliningTarget));
                            return;
                        }
                        break;
                    }
                }
                // Native generic takes over: the native list is dropped, bit 0 cleared and bit 1
                // set.
                if (ptr != null) {
                    CStructAccess.WriteByteNode writeNode_1_shared = this.writeNode.get(inliningTarget);
                    CStructAccess.WriteByteNode writeNode_1;
                    if ((writeNode_1_shared) != null) {
                        writeNode_1 = writeNode_1_shared;
                    } else {
                        writeNode_1 = inliningTarget.insert(CStructAccessFactory.WriteByteNodeGen.create());
                        if (writeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.writeNode.get(inliningTarget) == null) {
                        // Fence before publishing the new node.
                        VarHandle.storeStoreFence();
                        this.writeNode.set(inliningTarget, writeNode_1);
                    }
                    this.nativeCached_cache.set(inliningTarget, null);
                    state_0 = (state_0 & 0xfffffffe) /* remove-active doNativeCached(byte[], int, int, PMemoryView, Object, int, int, WriteByteNode) */;
                    state_0 = state_0 | 0b10 /* add-active doNativeGeneric(byte[], int, int, PMemoryView, Object, int, WriteByteNode) */;
                    state_0_.set(inliningTarget, state_0);
                    doNativeGeneric(bytes, offset, len, view, ptr, baseOffset, writeNode_1);
                    return;
                }
                // Per-length managed entries are not added once a managed generic bit (3 or 4) is
                // set.
                if ((state_0 & 0b11000) == 0 /* is-not doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */) {
                    while (true) {
                        int count2_ = 0;
                        WriteBytesAtNodeGen.ManagedCachedData s2_ = this.managedCached_cache.getVolatile(inliningTarget);
                        WriteBytesAtNodeGen.ManagedCachedData s2_original = s2_;
                        while (s2_ != null) {
                            if ((s2_.bufferLib_.accepts(view.getBuffer())) && (ptr == null) && (s2_.cachedLen_ == len)) {
                                assert DSLSupport.assertIdempotence((s2_.cachedLen_ <= 8));
                                break;
                            }
                            s2_ = s2_.next_;
                            count2_++;
                        }
                        if (s2_ == null) {
                            if (ptr == null) {
                                int len__1 = len;
                                // len at most 8 and fewer than 4 entries.
                                if (len__1 <= 8 && count2_ < 4) {
                                    s2_ = inliningTarget.insert(new WriteBytesAtNodeGen.ManagedCachedData(s2_original));
                                    // Library created for the current buffer, later matched by
                                    // accepts.
                                    PythonBufferAccessLibrary bufferLib__1 = s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(view.getBuffer()));
                                    Objects.requireNonNull(bufferLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.bufferLib_ = bufferLib__1;
                                    s2_.cachedLen_ = len__1;
                                    if (!this.managedCached_cache.compareAndSet(inliningTarget, s2_original, s2_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b100 /* add-active doManagedCached(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary, int) */;
                                    state_0_.set(inliningTarget, state_0);
                                }
                            }
                        }
                        if (s2_ != null) {
                            doManagedCached(bytes, offset, len, view, ptr, baseOffset, s2_.bufferLib_, s2_.cachedLen_);
                            return;
                        }
                        break;
                    }
                }
                // The library list is extended only until the uncached case is active.
                if ((state_0 & 0b10000) == 0 /* is-not doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */) {
                    while (true) {
                        int count3_ = 0;
                        WriteBytesAtNodeGen.ManagedGeneric0Data s3_ = this.managedGeneric0_cache.getVolatile(inliningTarget);
                        WriteBytesAtNodeGen.ManagedGeneric0Data s3_original = s3_;
                        while (s3_ != null) {
                            if ((s3_.bufferLib_.accepts(view.getBuffer())) && (ptr == null)) {
                                break;
                            }
                            s3_ = s3_.next_;
                            count3_++;
                        }
                        if (s3_ == null) {
                            // Three libraries at most.
                            if (ptr == null && count3_ < 3) {
                                s3_ = inliningTarget.insert(new WriteBytesAtNodeGen.ManagedGeneric0Data(s3_original));
                                PythonBufferAccessLibrary bufferLib__ = s3_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(view.getBuffer()));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.bufferLib_ = bufferLib__;
                                if (!this.managedGeneric0_cache.compareAndSet(inliningTarget, s3_original, s3_)) {
                                    continue;
                                }
                                // Replaces the per-length list: bit 2 cleared, bit 3 set.
                                this.managedCached_cache.set(inliningTarget, null);
                                state_0 = (state_0 & 0xfffffffb) /* remove-active doManagedCached(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary, int) */;
                                state_0 = state_0 | 0b1000 /* add-active doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s3_ != null) {
                            doManagedGeneric(bytes, offset, len, view, ptr, baseOffset, s3_.bufferLib_);
                            return;
                        }
                        break;
                    }
                }
                // Uncached managed: both lists dropped, bits 2 and 3 cleared, bit 4 set; the
                // encapsulating node is held across the call.
                PythonBufferAccessLibrary bufferLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    if (ptr == null) {
                        bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(view.getBuffer());
                        this.managedCached_cache.set(inliningTarget, null);
                        this.managedGeneric0_cache.set(inliningTarget, null);
                        state_0 = (state_0 & 0xfffffff3) /* remove-active doManagedCached(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary, int), doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */;
                        state_0 = state_0 | 0b10000 /* add-active doManagedGeneric(byte[], int, int, PMemoryView, Object, int, PythonBufferAccessLibrary) */;
                        state_0_.set(inliningTarget, state_0);
                        doManagedGeneric(bytes, offset, len, view, ptr, baseOffset, bufferLib__);
                        return;
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
                throw WriteBytesAtNodeGen.newUnsupportedSpecializationException7LLIILLI(this, inliningTarget, bytes, offset, len, view, ptr, baseOffset);
            }
        }

        /**
         * Native entry: immutable link and a length known to compiled code.
         */
        @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
        @DenyReplace
        private static final class NativeCachedData implements SpecializationDataNode {

            @CompilationFinal final WriteBytesAtNodeGen.NativeCachedData next_;
            @CompilationFinal int cachedLen_;

            NativeCachedData(WriteBytesAtNodeGen.NativeCachedData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Managed entry as a Node so its library child is adopted.
         */
        @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
        @DenyReplace
        private static final class ManagedCachedData extends Node implements SpecializationDataNode {

            @Child WriteBytesAtNodeGen.ManagedCachedData next_;
            @Child PythonBufferAccessLibrary bufferLib_;
            @CompilationFinal int cachedLen_;

            ManagedCachedData(WriteBytesAtNodeGen.ManagedCachedData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Library-only entry, matched by accepts alone.
         */
        @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
        @DenyReplace
        private static final class ManagedGeneric0Data extends Node implements SpecializationDataNode {

            @Child WriteBytesAtNodeGen.ManagedGeneric0Data next_;
            @Child PythonBufferAccessLibrary bufferLib_;

            ManagedGeneric0Data(WriteBytesAtNodeGen.ManagedGeneric0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Stateless: picks native or managed from ptr on each call, using the uncached write node
         * or the uncached library.
         */
        @GeneratedBy(MemoryViewNodes.WriteBytesAtNode.class)
        @DenyReplace
        private static final class Uncached extends MemoryViewNodes.WriteBytesAtNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Node inliningTarget, byte[] bytes, int offset, int len, PMemoryView view, Object ptr, int baseOffset) {
                if (ptr != null) {
                    doNativeGeneric(bytes, offset, len, view, ptr, baseOffset, CStructAccessFactory.WriteByteNodeGen.getUncached());
                    return;
                }
                if (ptr == null) {
                    doManagedGeneric(bytes, offset, len, view, ptr, baseOffset, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(view.getBuffer()));
                    return;
                }
                throw WriteBytesAtNodeGen.newUnsupportedSpecializationException7LLIILLI(this, inliningTarget, bytes, offset, len, view, ptr, baseOffset);
            }

        }
    }

    /**
     * Reads one item from a view, natively when ptr is non-null and from managed storage
     * otherwise, using a shared buffer library and an inlined unpack node; the state lives in this
     * node's own fields.
     */
    @GeneratedBy(MemoryViewNodes.ReadItemAtNode.class)
    static final class ReadItemAtNodeGen extends MemoryViewNodes.ReadItemAtNode {

        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Bits 0 and 1 mark doNative and doManaged; bits 2 to 18 belong to the inlined unpack
         * node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * One dispatched library shared by both cases, created on first use.
         */
        @Child private PythonBufferAccessLibrary bufferLib;
        @Child @UnsafeAccessedField private Node unpackValueNode_field1_;
        @Child @UnsafeAccessedField private Node unpackValueNode_field2_;
        @Child @UnsafeAccessedField private Node unpackValueNode_field3_;
        /**
         * One static instance serves every ReadItemAtNodeGen; its state stays per node because
         * subUpdater(2, 17) maps it onto bits 2 to 18 of each node's state_0_ and its references
         * onto that node's three fields, matching the 17 bits and three references the unpack node
         * asks for.
         */
        private static final MemoryViewNodes.UnpackValueNode INLINED_UNPACK_VALUE_NODE = UnpackValueNodeGen.inline(InlineTarget.create(MemoryViewNodes.UnpackValueNode.class, STATE_0_UPDATER.subUpdater(2, 17), ReferenceField.create(MethodHandles.lookup(), "unpackValueNode_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "unpackValueNode_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "unpackValueNode_field3_", Node.class)));

        private ReadItemAtNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frame, PMemoryView self, Object ptr, int offset) {
            int state_0 = state_0_;
            // Mask 0b11: no case active sends the call to executeAndSpecialize.
            if ((state_0 & 0b11) != 0 /* is-active doNative(PMemoryView, Object, int, Node, PythonBufferAccessLibrary, UnpackValueNode) || doManaged(PMemoryView, Object, int, Node, PythonBufferAccessLibrary, UnpackValueNode) */) {
                // A null library means the shared field is not yet published, so the call goes to
                // specialization.
                if ((state_0 & 0b1) != 0 /* is-active doNative(PMemoryView, Object, int, Node, PythonBufferAccessLibrary, UnpackValueNode) */ && (bufferLib != null)) {
                    if (ptr != null) {
                        return doNative(self, ptr, offset, this, bufferLib, INLINED_UNPACK_VALUE_NODE);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doManaged(PMemoryView, Object, int, Node, PythonBufferAccessLibrary, UnpackValueNode) */ && (bufferLib != null)) {
                    if (ptr == null) {
                        return doManaged(self, ptr, offset, this, bufferLib, INLINED_UNPACK_VALUE_NODE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, ptr, offset);
        }

        /**
         * Chooses by ptr alone and only adds bits, so a node seeing both native and managed views
         * ends with state 0b11 and a single library.
         */
        private Object executeAndSpecialize(PMemoryView self, Object ptr, int offset) {
            int state_0 = state_0_;
            if (ptr != null) {
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if ((bufferLib__shared) != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    // createDispatched(3) makes a library that specializes on up to three receiver
                    // types before switching to generic dispatch.
                    bufferLib_ = super.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Published once, after a fence, so the other case finds and reuses it.
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Bit set before the call so a later call with a pointer takes the fast path.
                state_0 = state_0 | 0b1 /* add-active doNative(PMemoryView, Object, int, Node, PythonBufferAccessLibrary, UnpackValueNode) */;
                state_0_ = state_0;
                return doNative(self, ptr, offset, this, bufferLib_, INLINED_UNPACK_VALUE_NODE);
            }
            if (ptr == null) {
                PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_1;
                if ((bufferLib_1_shared) != null) {
                    bufferLib_1 = bufferLib_1_shared;
                } else {
                    bufferLib_1 = super.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_1;
                }
                state_0 = state_0 | 0b10 /* add-active doManaged(PMemoryView, Object, int, Node, PythonBufferAccessLibrary, UnpackValueNode) */;
                state_0_ = state_0;
                return doManaged(self, ptr, offset, this, bufferLib_1, INLINED_UNPACK_VALUE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, self, ptr, offset);
        }

        @NeverDefault
        public static MemoryViewNodes.ReadItemAtNode create() {
            return new ReadItemAtNodeGen();
        }

    }

    /**
     * Writes one item, natively or into managed storage depending on ptr, through a shared library
     * and the inlined pack node.
     */
    @GeneratedBy(MemoryViewNodes.WriteItemAtNode.class)
    static final class WriteItemAtNodeGen extends MemoryViewNodes.WriteItemAtNode {

        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Bits 0 and 1 mark doNative and doManaged; bits 2 and 3 belong to the inlined pack node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private PythonBufferAccessLibrary bufferLib;
        /**
         * The single reference the inlined pack node asks for; it comes to hold that node's
         * PackData.
         */
        @Child @UnsafeAccessedField private Node packValueNode_field1_;
        /**
         * subUpdater(2, 2) gives the pack node bits 2 and 3, matching its two required bits.
         */
        private static final MemoryViewNodes.PackValueNode INLINED_PACK_VALUE_NODE = PackValueNodeGen.inline(InlineTarget.create(MemoryViewNodes.PackValueNode.class, STATE_0_UPDATER.subUpdater(2, 2), ReferenceField.create(MethodHandles.lookup(), "packValueNode_field1_", Node.class)));

        private WriteItemAtNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frame, PMemoryView self, Object ptr, int offset, Object value) {
            int state_0 = state_0_;
            // Nothing active sends the call to specialization.
            if ((state_0 & 0b11) != 0 /* is-active doNative(VirtualFrame, PMemoryView, Object, int, Object, Node, PythonBufferAccessLibrary, PackValueNode) || doManaged(VirtualFrame, PMemoryView, Object, int, Object, Node, PythonBufferAccessLibrary, PackValueNode) */) {
                // Native path when ptr is non-null and the shared library exists.
                if ((state_0 & 0b1) != 0 /* is-active doNative(VirtualFrame, PMemoryView, Object, int, Object, Node, PythonBufferAccessLibrary, PackValueNode) */ && (bufferLib != null)) {
                    if (ptr != null) {
                        doNative(frame, self, ptr, offset, value, this, bufferLib, INLINED_PACK_VALUE_NODE);
                        return;
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doManaged(VirtualFrame, PMemoryView, Object, int, Object, Node, PythonBufferAccessLibrary, PackValueNode) */ && (bufferLib != null)) {
                    if (ptr == null) {
                        doManaged(frame, self, ptr, offset, value, this, bufferLib, INLINED_PACK_VALUE_NODE);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, self, ptr, offset, value);
        }

        private void executeAndSpecialize(VirtualFrame frame, PMemoryView self, Object ptr, int offset, Object value) {
            int state_0 = state_0_;
            // A non-null ptr adds doNative; the shared library is created on first need.
            if (ptr != null) {
                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_;
                if ((bufferLib__shared) != null) {
                    bufferLib_ = bufferLib__shared;
                } else {
                    // Dispatched library with a limit of three receiver types.
                    bufferLib_ = super.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Fence, then publish the shared library if still empty.
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                state_0 = state_0 | 0b1 /* add-active doNative(VirtualFrame, PMemoryView, Object, int, Object, Node, PythonBufferAccessLibrary, PackValueNode) */;
                state_0_ = state_0;
                doNative(frame, self, ptr, offset, value, this, bufferLib_, INLINED_PACK_VALUE_NODE);
                return;
            }
            // A null ptr adds doManaged and reuses the shared library when present.
            if (ptr == null) {
                PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                PythonBufferAccessLibrary bufferLib_1;
                if ((bufferLib_1_shared) != null) {
                    bufferLib_1 = bufferLib_1_shared;
                } else {
                    bufferLib_1 = super.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.bufferLib == null) {
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_1;
                }
                state_0 = state_0 | 0b10 /* add-active doManaged(VirtualFrame, PMemoryView, Object, int, Object, Node, PythonBufferAccessLibrary, PackValueNode) */;
                state_0_ = state_0;
                doManaged(frame, self, ptr, offset, value, this, bufferLib_1, INLINED_PACK_VALUE_NODE);
                return;
            }
            throw new UnsupportedSpecializationException(this, null, self, ptr, offset, value);
        }

        @NeverDefault
        public static MemoryViewNodes.WriteItemAtNode create() {
            return new WriteItemAtNodeGen();
        }

    }

    /**
     * Turns a memoryview key into a MemoryPointer. Integer keys go to resolveInt, tuples to a
     * per-dimension-count cached case or a generic one, and any other non-tuple key to
     * resolveIntObj; several cases can be active together.
     */
    @GeneratedBy(MemoryViewNodes.PointerLookupNode.class)
    static final class PointerLookupNodeGen extends MemoryViewNodes.PointerLookupNode {

        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Updater for the tuple cache head, used for volatile reads and compareAndSet on this
         * node.
         */
        static final ReferenceField<PointerLookupNodeGen.ResolveTupleCachedData> RESOLVE_TUPLE_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "resolveTupleCached_cache", PointerLookupNodeGen.ResolveTupleCachedData.class);

        /**
         * Bits 0 to 3 mark resolveInt, resolveTupleCached, resolveTupleGeneric and resolveIntObj;
         * bits 4 to 27 are given to the inlined profiles and helper nodes below.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node raiseNode_field1_;
        @Child @UnsafeAccessedField private Node indexCheckNode_field1_;
        @CompilationFinal @UnsafeAccessedField private Object getSequenceStorageNode_field1_;
        @Child @UnsafeAccessedField private Node getItemNode_field1_;
        /**
         * Linked list of dimension counts for the tuple cached case, newest first.
         */
        @Child @UnsafeAccessedField private PointerLookupNodeGen.ResolveTupleCachedData resolveTupleCached_cache;
        /**
         * Profiles take 2 bits each: bits 4 and 5 for the one-dimension check, and 6 and 7 for the
         * suboffsets check on the next line.
         */
        private static final InlinedConditionProfile INLINED_HAS_ONE_DIMENSION_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_HAS_SUBOFFSETS_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(6, 2)));
        /**
         * The lazy raise node takes bit 8 and one child slot.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        /**
         * The index check takes bits 9 to 15.
         */
        private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, STATE_0_UPDATER.subUpdater(9, 7), ReferenceField.create(MethodHandles.lookup(), "indexCheckNode_field1_", Node.class)));
        /**
         * The storage lookup takes bits 16 to 18 and an Object slot for its cached state.
         */
        private static final SequenceNodes.GetSequenceStorageNode INLINED_GET_SEQUENCE_STORAGE_NODE = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, STATE_0_UPDATER.subUpdater(16, 3), ReferenceField.create(MethodHandles.lookup(), "getSequenceStorageNode_field1_", Object.class)));
        /**
         * The item getter takes bits 19 to 27, the highest used; a new slice must start above 27
         * and end by bit 31 to fit in state_0_.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_UPDATER.subUpdater(19, 9), ReferenceField.create(MethodHandles.lookup(), "getItemNode_field1_", Node.class)));

        private PointerLookupNodeGen() {
        }

        /**
         * Object-key entry: ExplodeLoop unrolls the tuple cache walk, which holds at most three
         * entries.
         */
        @Override
        @ExplodeLoop
        public MemoryViewNodes.MemoryPointer execute(VirtualFrame frame, PMemoryView view, Object key) {
            int state_0 = state_0_;
            // Mask 0b1111 covers all four cases; with none active the call specializes.
            if ((state_0 & 0b1111) != 0 /* is-active resolveInt || resolveTupleCached || resolveTupleGeneric || resolveIntObj */) {
                // An Integer key always takes resolveInt once that case is active, ahead of
                // resolveIntObj.
                if ((state_0 & 0b1) != 0 /* is-active resolveInt */ && (key instanceof Integer)) {
                    int intKey = (int) key;
                    return resolveInt(view, intKey, this, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_RAISE_NODE);
                }
                // Tuple keys try the cached entries first, then the generic case; a tuple is never
                // sent to resolveIntObj.
                if ((state_0 & 0b110) != 0 /* is-active resolveTupleCached || resolveTupleGeneric */ && (key instanceof PTuple)) {
                    PTuple tupleKey = (PTuple) key;
                    if ((state_0 & 0b10) != 0 /* is-active resolveTupleCached */) {
                        PointerLookupNodeGen.ResolveTupleCachedData s1_ = this.resolveTupleCached_cache;
                        while (s1_ != null) {
                            // Matches when the view's dimension count equals the entry's; for the
                            // matching entry that count is a compiled constant.
                            if ((s1_.cachedDimensions_ == view.getDimensions())) {
                                assert DSLSupport.assertIdempotence((s1_.cachedDimensions_ <= 8));
                                return resolveTupleCached(frame, view, tupleKey, this, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE, s1_.cachedDimensions_, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active resolveTupleGeneric */) {
                        return resolveTupleGeneric(frame, view, tupleKey, this, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                    }
                }
                // Any key that is not a tuple and was not taken by resolveInt lands here when
                // resolveIntObj is active.
                if ((state_0 & 0b1000) != 0 /* is-active resolveIntObj */ && (!PGuards.isPTuple(key))) {
                    return resolveIntObj(frame, view, key, this, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE, INLINED_RAISE_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, view, key);
        }

        /**
         * Primitive int key entry: tuples cannot arrive, so only resolveInt and resolveIntObj are
         * checked. If resolveInt is active it always wins; on a miss the int is boxed and the
         * object specializer adds resolveInt.
         */
        @Override
        public MemoryViewNodes.MemoryPointer execute(VirtualFrame frame, PMemoryView view, int intKey) {
            int state_0 = state_0_;
            if ((state_0 & 0b1001) != 0 /* is-active resolveInt || resolveIntObj */) {
                if ((state_0 & 0b1) != 0 /* is-active resolveInt */) {
                    return resolveInt(view, intKey, this, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_RAISE_NODE);
                }
                if ((state_0 & 0b1000) != 0 /* is-active resolveIntObj */ && (!PGuards.isPTuple(intKey))) {
                    return resolveIntObj(frame, view, intKey, this, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE, INLINED_RAISE_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, view, intKey);
        }

        /**
         * Order: Integer, then PTuple, then any other key.
         */
        private MemoryViewNodes.MemoryPointer executeAndSpecialize(VirtualFrame frame, PMemoryView view, Object key) {
            int state_0 = state_0_;
            if (key instanceof Integer) {
                int intKey = (int) key;
                // resolveInt is added without removing other bits.
                state_0 = state_0 | 0b1 /* add-active resolveInt */;
                state_0_ = state_0;
                return resolveInt(view, intKey, this, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_RAISE_NODE);
            }
            if (key instanceof PTuple) {
                PTuple tupleKey = (PTuple) key;
                // Once the generic tuple case is active, no more cached entries are made.
                if ((state_0 & 0b100) == 0 /* is-not resolveTupleGeneric */) {
                    while (true) {
                        int count1_ = 0;
                        PointerLookupNodeGen.ResolveTupleCachedData s1_ = RESOLVE_TUPLE_CACHED_CACHE_UPDATER.getVolatile(this);
                        PointerLookupNodeGen.ResolveTupleCachedData s1_original = s1_;
                        while (s1_ != null) {
                            if ((s1_.cachedDimensions_ == view.getDimensions())) {
                                assert DSLSupport.assertIdempotence((s1_.cachedDimensions_ <= 8));
                                break;
                            }
                            s1_ = s1_.next_;
                            count1_++;
                        }
                        if (s1_ == null) {
                            int cachedDimensions__ = view.getDimensions();
                            // New entry while the view has at most 8 dimensions and fewer than 3
                            // entries exist. Example: entries for 1, 2 and 3 dimensions send a
                            // 4-dimensional view to the generic case; a 9-dimensional view goes
                            // generic even with an empty list.
                            if (view.getDimensions() == cachedDimensions__ && cachedDimensions__ <= 8 && count1_ < 3) {
                                // Inserted as a child and linked to the previous head.
                                s1_ = super.insert(new PointerLookupNodeGen.ResolveTupleCachedData(s1_original));
                                s1_.cachedDimensions_ = cachedDimensions__;
                                // A lost race restarts the loop with the new head.
                                if (!RESOLVE_TUPLE_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10 /* add-active resolveTupleCached */;
                                state_0_ = state_0;
                            }
                        }
                        if (s1_ != null) {
                            return resolveTupleCached(frame, view, tupleKey, this, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE, s1_.cachedDimensions_, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                        }
                        break;
                    }
                }
                // The generic tuple case replaces the cached one: list cleared, bit 1 removed with
                // mask 0xfffffffd, bit 2 set. Example: 0b11 becomes 0b101.
                this.resolveTupleCached_cache = null;
                state_0 = (state_0 & 0xfffffffd) /* remove-active resolveTupleCached */;
                state_0 = state_0 | 0b100 /* add-active resolveTupleGeneric */;
                state_0_ = state_0;
                return resolveTupleGeneric(frame, view, tupleKey, this, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
            }
            if (!PGuards.isPTuple(key)) {
                // Adds resolveIntObj for the non-tuple key.
                state_0 = state_0 | 0b1000 /* add-active resolveIntObj */;
                state_0_ = state_0;
                return resolveIntObj(frame, view, key, this, INLINED_HAS_ONE_DIMENSION_PROFILE, INLINED_HAS_SUBOFFSETS_PROFILE, INLINED_INDEX_CHECK_NODE, INLINED_RAISE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, view, key);
        }

        @NeverDefault
        public static MemoryViewNodes.PointerLookupNode create() {
            return new PointerLookupNodeGen();
        }

        /**
         * One dimension count per entry; a Node so the list links are adopted children.
         */
        @GeneratedBy(MemoryViewNodes.PointerLookupNode.class)
        @DenyReplace
        private static final class ResolveTupleCachedData extends Node implements SpecializationDataNode {

            @Child PointerLookupNodeGen.ResolveTupleCachedData next_;
            @CompilationFinal int cachedDimensions_;

            ResolveTupleCachedData(PointerLookupNodeGen.ResolveTupleCachedData next_) {
                this.next_ = next_;
            }

        }
    }

    /**
     * Builds a Java byte[] of a view's contents through tobytesCached, keyed on a dimension count
     * below 8 with at most three entries, or through tobytesGeneric once that overflows. Both
     * share a lazily created C API call node, an inlined byte reader and an inlined raise node.
     */
    @GeneratedBy(MemoryViewNodes.ToJavaBytesNode.class)
    public static final class ToJavaBytesNodeGen extends MemoryViewNodes.ToJavaBytesNode {

        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Updater for the head of the dimension cache list.
         */
        static final ReferenceField<ToJavaBytesNodeGen.TobytesCachedData> TOBYTES_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "tobytesCached_cache", ToJavaBytesNodeGen.TobytesCachedData.class);
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits 0 and 1 mark the cached and generic cases; bits 2 to 6 belong to the byte reader,
         * bit 7 to the raise node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node readBytesAtNode_field1_;
        /**
         * Object-typed because the byte reader stores its non-Node native length list here.
         */
        @CompilationFinal @UnsafeAccessedField private Object readBytesAtNode_field2_;
        @Child @UnsafeAccessedField private Node readBytesAtNode_field3_;
        @Child @UnsafeAccessedField private Node readBytesAtNode_field4_;
        /**
         * Shared by both cases; the first case to run creates it.
         */
        @Child private CExtNodes.PCallCapiFunction callCapiFunction;
        @Child @UnsafeAccessedField private Node raiseNode_field1_;
        @Child @UnsafeAccessedField private ToJavaBytesNodeGen.TobytesCachedData tobytesCached_cache;
        /**
         * Static inlined reader whose five state bits sit at 2 to 6 of each node's state_0_ and
         * whose four references are this node's readBytesAtNode fields, matching the slots the
         * reader's inline method asks for.
         */
        private static final MemoryViewNodes.ReadBytesAtNode INLINED_READ_BYTES_AT_NODE = ReadBytesAtNodeGen.inline(InlineTarget.create(MemoryViewNodes.ReadBytesAtNode.class, STATE_0_UPDATER.subUpdater(2, 5), ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field2_", Object.class), ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field4_", Node.class)));
        /**
         * The raise node takes bit 7.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(7, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        private ToJavaBytesNodeGen() {
        }

        /**
         * Cached entries are walked unrolled; there are at most three.
         */
        @Override
        @ExplodeLoop
        public byte[] execute(PMemoryView view) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active tobytesCached(PMemoryView, Node, int, ReadBytesAtNode, PCallCapiFunction, Lazy) || tobytesGeneric(PMemoryView, Node, ReadBytesAtNode, PCallCapiFunction, Lazy) */) {
                if ((state_0 & 0b1) != 0 /* is-active tobytesCached(PMemoryView, Node, int, ReadBytesAtNode, PCallCapiFunction, Lazy) */) {
                    ToJavaBytesNodeGen.TobytesCachedData s0_ = this.tobytesCached_cache;
                    while (s0_ != null) {
                        CExtNodes.PCallCapiFunction callCapiFunction = this.callCapiFunction;
                        // An entry matches when the C API node exists and the view's dimension
                        // count equals the entry's.
                        if ((callCapiFunction != null) && (view.getDimensions() == s0_.cachedDimensions_)) {
                            // Assertion-only recheck of the creation limit, strictly below 8.
                            assert DSLSupport.assertIdempotence((s0_.cachedDimensions_ < 8));
                            return tobytesCached(view, this, s0_.cachedDimensions_, INLINED_READ_BYTES_AT_NODE, callCapiFunction, INLINED_RAISE_NODE);
                        }
                        s0_ = s0_.next_;
                    }
                }
                // The generic case needs only the shared call node.
                if ((state_0 & 0b10) != 0 /* is-active tobytesGeneric(PMemoryView, Node, ReadBytesAtNode, PCallCapiFunction, Lazy) */) {
                    CExtNodes.PCallCapiFunction callCapiFunction1 = this.callCapiFunction;
                    if (callCapiFunction1 != null) {
                        return tobytesGeneric(view, this, INLINED_READ_BYTES_AT_NODE, callCapiFunction1, INLINED_RAISE_NODE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(view);
        }

        /**
         * Adds a dimension entry while the limit allows, otherwise switches to tobytesGeneric for
         * good.
         */
        private byte[] executeAndSpecialize(PMemoryView view) {
            int state_0 = state_0_;
            if ((state_0 & 0b10) == 0 /* is-not tobytesGeneric(PMemoryView, Node, ReadBytesAtNode, PCallCapiFunction, Lazy) */) {
                while (true) {
                    int count0_ = 0;
                    ToJavaBytesNodeGen.TobytesCachedData s0_ = TOBYTES_CACHED_CACHE_UPDATER.getVolatile(this);
                    ToJavaBytesNodeGen.TobytesCachedData s0_original = s0_;
                    while (s0_ != null) {
                        CExtNodes.PCallCapiFunction callCapiFunction = this.callCapiFunction;
                        if ((callCapiFunction != null) && (view.getDimensions() == s0_.cachedDimensions_)) {
                            assert DSLSupport.assertIdempotence((s0_.cachedDimensions_ < 8));
                            break;
                        }
                        s0_ = s0_.next_;
                        count0_++;
                    }
                    if (s0_ == null) {
                        int cachedDimensions__ = view.getDimensions();
                        // Entries only for fewer than 8 dimensions and while fewer than 3 exist.
                        // Example: after views of 1, 2 and 3 dimensions, a 4-dimensional view goes
                        // generic; an 8-dimensional view goes generic at once.
                        if (view.getDimensions() == cachedDimensions__ && cachedDimensions__ < 8 && count0_ < 3) {
                            s0_ = super.insert(new ToJavaBytesNodeGen.TobytesCachedData(s0_original));
                            s0_.cachedDimensions_ = cachedDimensions__;
                            CExtNodes.PCallCapiFunction callCapiFunction__shared = this.callCapiFunction;
                            CExtNodes.PCallCapiFunction callCapiFunction_;
                            if ((callCapiFunction__shared) != null) {
                                callCapiFunction_ = callCapiFunction__shared;
                            } else {
                                // If no shared call node exists it is created under the new entry
                                // and then published into the shared field while that is still
                                // empty.
                                callCapiFunction_ = s0_.insert(CExtNodes.PCallCapiFunction.create());
                                if (callCapiFunction_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.callCapiFunction == null) {
                                this.callCapiFunction = callCapiFunction_;
                            }
                            // Lost race: restart with the current head.
                            if (!TOBYTES_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active tobytesCached(PMemoryView, Node, int, ReadBytesAtNode, PCallCapiFunction, Lazy) */;
                            state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return tobytesCached(view, this, s0_.cachedDimensions_, INLINED_READ_BYTES_AT_NODE, this.callCapiFunction, INLINED_RAISE_NODE);
                    }
                    break;
                }
            }
            // Generic path: the shared call node is reused or created, then published after a
            // fence.
            CExtNodes.PCallCapiFunction callCapiFunction1_shared = this.callCapiFunction;
            CExtNodes.PCallCapiFunction callCapiFunction1;
            if ((callCapiFunction1_shared) != null) {
                callCapiFunction1 = callCapiFunction1_shared;
            } else {
                callCapiFunction1 = super.insert(CExtNodes.PCallCapiFunction.create());
                if (callCapiFunction1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callCapiFunction == null) {
                VarHandle.storeStoreFence();
                this.callCapiFunction = callCapiFunction1;
            }
            // The cached list is dropped and bit 0 cleared, so later calls use only
            // tobytesGeneric.
            this.tobytesCached_cache = null;
            state_0 = (state_0 & 0xfffffffe) /* remove-active tobytesCached(PMemoryView, Node, int, ReadBytesAtNode, PCallCapiFunction, Lazy) */;
            state_0 = state_0 | 0b10 /* add-active tobytesGeneric(PMemoryView, Node, ReadBytesAtNode, PCallCapiFunction, Lazy) */;
            state_0_ = state_0;
            return tobytesGeneric(view, this, INLINED_READ_BYTES_AT_NODE, callCapiFunction1, INLINED_RAISE_NODE);
        }

        @NeverDefault
        public static MemoryViewNodes.ToJavaBytesNode create() {
            return new ToJavaBytesNodeGen();
        }

        @NeverDefault
        public static MemoryViewNodes.ToJavaBytesNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(MemoryViewNodes.ToJavaBytesNode.class)
        @DenyReplace
        private static final class TobytesCachedData extends Node implements SpecializationDataNode {

            @Child ToJavaBytesNodeGen.TobytesCachedData next_;
            @CompilationFinal int cachedDimensions_;

            TobytesCachedData(ToJavaBytesNodeGen.TobytesCachedData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Stateless variant: always the generic case, with uncached reader, call node and raise
         * node.
         */
        @GeneratedBy(MemoryViewNodes.ToJavaBytesNode.class)
        @DenyReplace
        private static final class Uncached extends MemoryViewNodes.ToJavaBytesNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public byte[] execute(PMemoryView view) {
                return tobytesGeneric(view, this, ReadBytesAtNodeGen.getUncached(), CExtNodes.PCallCapiFunction.getUncached(), PRaiseNode.Lazy.getUncached());
            }

        }
    }

    /**
     * Fortran-order counterpart of the byte export node with the same case layout, limits and
     * state bits; it runs the tobytesCached and tobytesGeneric of the Fortran-order node type.
     */
    @GeneratedBy(MemoryViewNodes.ToJavaBytesFortranOrderNode.class)
    public static final class ToJavaBytesFortranOrderNodeGen extends MemoryViewNodes.ToJavaBytesFortranOrderNode {

        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        static final ReferenceField<ToJavaBytesFortranOrderNodeGen.TobytesCachedData> TOBYTES_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "tobytesCached_cache", ToJavaBytesFortranOrderNodeGen.TobytesCachedData.class);
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Same bit layout: 0 and 1 for the cases, 2 to 6 for the reader, 7 for the raise node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node readBytesAtNode_field1_;
        @CompilationFinal @UnsafeAccessedField private Object readBytesAtNode_field2_;
        @Child @UnsafeAccessedField private Node readBytesAtNode_field3_;
        @Child @UnsafeAccessedField private Node readBytesAtNode_field4_;
        /**
         * C API call node shared by both cases.
         */
        @Child private CExtNodes.PCallCapiFunction callCapiFunction;
        @Child @UnsafeAccessedField private Node raiseNode_field1_;
        @Child @UnsafeAccessedField private ToJavaBytesFortranOrderNodeGen.TobytesCachedData tobytesCached_cache;
        /**
         * Reader inlined into bits 2 to 6 and the four readBytesAtNode fields.
         */
        private static final MemoryViewNodes.ReadBytesAtNode INLINED_READ_BYTES_AT_NODE = ReadBytesAtNodeGen.inline(InlineTarget.create(MemoryViewNodes.ReadBytesAtNode.class, STATE_0_UPDATER.subUpdater(2, 5), ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field2_", Object.class), ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "readBytesAtNode_field4_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(7, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        private ToJavaBytesFortranOrderNodeGen() {
        }

        @Override
        @ExplodeLoop
        public byte[] execute(PMemoryView view) {
            int state_0 = state_0_;
            // No active case sends the call to specialization.
            if ((state_0 & 0b11) != 0 /* is-active tobytesCached(PMemoryView, Node, int, ReadBytesAtNode, PCallCapiFunction, Lazy) || tobytesGeneric(PMemoryView, Node, ReadBytesAtNode, PCallCapiFunction, Lazy) */) {
                if ((state_0 & 0b1) != 0 /* is-active tobytesCached(PMemoryView, Node, int, ReadBytesAtNode, PCallCapiFunction, Lazy) */) {
                    ToJavaBytesFortranOrderNodeGen.TobytesCachedData s0_ = this.tobytesCached_cache;
                    while (s0_ != null) {
                        CExtNodes.PCallCapiFunction callCapiFunction = this.callCapiFunction;
                        // Match on the view's dimension count with the shared call node present.
                        if ((callCapiFunction != null) && (view.getDimensions() == s0_.cachedDimensions_)) {
                            assert DSLSupport.assertIdempotence((s0_.cachedDimensions_ < 8));
                            return tobytesCached(view, this, s0_.cachedDimensions_, INLINED_READ_BYTES_AT_NODE, callCapiFunction, INLINED_RAISE_NODE);
                        }
                        s0_ = s0_.next_;
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active tobytesGeneric(PMemoryView, Node, ReadBytesAtNode, PCallCapiFunction, Lazy) */) {
                    CExtNodes.PCallCapiFunction callCapiFunction1 = this.callCapiFunction;
                    if (callCapiFunction1 != null) {
                        return tobytesGeneric(view, this, INLINED_READ_BYTES_AT_NODE, callCapiFunction1, INLINED_RAISE_NODE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(view);
        }

        /**
         * Adds entries for dimension counts below 8, at most three, then moves to generic.
         */
        private byte[] executeAndSpecialize(PMemoryView view) {
            int state_0 = state_0_;
            if ((state_0 & 0b10) == 0 /* is-not tobytesGeneric(PMemoryView, Node, ReadBytesAtNode, PCallCapiFunction, Lazy) */) {
                while (true) {
                    int count0_ = 0;
                    ToJavaBytesFortranOrderNodeGen.TobytesCachedData s0_ = TOBYTES_CACHED_CACHE_UPDATER.getVolatile(this);
                    ToJavaBytesFortranOrderNodeGen.TobytesCachedData s0_original = s0_;
                    while (s0_ != null) {
                        CExtNodes.PCallCapiFunction callCapiFunction = this.callCapiFunction;
                        if ((callCapiFunction != null) && (view.getDimensions() == s0_.cachedDimensions_)) {
                            assert DSLSupport.assertIdempotence((s0_.cachedDimensions_ < 8));
                            break;
                        }
                        s0_ = s0_.next_;
                        count0_++;
                    }
                    if (s0_ == null) {
                        int cachedDimensions__ = view.getDimensions();
                        // Example: a 2-dimensional view with an empty list creates an entry for 2,
                        // and a later 2-dimensional view reuses it through the fast path.
                        if (view.getDimensions() == cachedDimensions__ && cachedDimensions__ < 8 && count0_ < 3) {
                            s0_ = super.insert(new ToJavaBytesFortranOrderNodeGen.TobytesCachedData(s0_original));
                            s0_.cachedDimensions_ = cachedDimensions__;
                            CExtNodes.PCallCapiFunction callCapiFunction__shared = this.callCapiFunction;
                            CExtNodes.PCallCapiFunction callCapiFunction_;
                            if ((callCapiFunction__shared) != null) {
                                callCapiFunction_ = callCapiFunction__shared;
                            } else {
                                // Created under the entry only if no shared node exists.
                                callCapiFunction_ = s0_.insert(CExtNodes.PCallCapiFunction.create());
                                if (callCapiFunction_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.callCapiFunction == null) {
                                this.callCapiFunction = callCapiFunction_;
                            }
                            // Restart on a concurrent change of the head.
                            if (!TOBYTES_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active tobytesCached(PMemoryView, Node, int, ReadBytesAtNode, PCallCapiFunction, Lazy) */;
                            state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return tobytesCached(view, this, s0_.cachedDimensions_, INLINED_READ_BYTES_AT_NODE, this.callCapiFunction, INLINED_RAISE_NODE);
                    }
                    break;
                }
            }
            // Generic: reuse or create the shared call node.
            CExtNodes.PCallCapiFunction callCapiFunction1_shared = this.callCapiFunction;
            CExtNodes.PCallCapiFunction callCapiFunction1;
            if ((callCapiFunction1_shared) != null) {
                callCapiFunction1 = callCapiFunction1_shared;
            } else {
                callCapiFunction1 = super.insert(CExtNodes.PCallCapiFunction.create());
                if (callCapiFunction1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callCapiFunction == null) {
                VarHandle.storeStoreFence();
                this.callCapiFunction = callCapiFunction1;
            }
            // Cached list cleared; bit 0 removed and bit 1 set, so 0b1 becomes 0b10.
            this.tobytesCached_cache = null;
            state_0 = (state_0 & 0xfffffffe) /* remove-active tobytesCached(PMemoryView, Node, int, ReadBytesAtNode, PCallCapiFunction, Lazy) */;
            state_0 = state_0 | 0b10 /* add-active tobytesGeneric(PMemoryView, Node, ReadBytesAtNode, PCallCapiFunction, Lazy) */;
            state_0_ = state_0;
            return tobytesGeneric(view, this, INLINED_READ_BYTES_AT_NODE, callCapiFunction1, INLINED_RAISE_NODE);
        }

        @NeverDefault
        public static MemoryViewNodes.ToJavaBytesFortranOrderNode create() {
            return new ToJavaBytesFortranOrderNodeGen();
        }

        @NeverDefault
        public static MemoryViewNodes.ToJavaBytesFortranOrderNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(MemoryViewNodes.ToJavaBytesFortranOrderNode.class)
        @DenyReplace
        private static final class TobytesCachedData extends Node implements SpecializationDataNode {

            @Child ToJavaBytesFortranOrderNodeGen.TobytesCachedData next_;
            @CompilationFinal int cachedDimensions_;

            TobytesCachedData(ToJavaBytesFortranOrderNodeGen.TobytesCachedData next_) {
                this.next_ = next_;
            }

        }

        /**
         * No state: always the generic export with uncached helpers.
         */
        @GeneratedBy(MemoryViewNodes.ToJavaBytesFortranOrderNode.class)
        @DenyReplace
        private static final class Uncached extends MemoryViewNodes.ToJavaBytesFortranOrderNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public byte[] execute(PMemoryView view) {
                return tobytesGeneric(view, this, ReadBytesAtNodeGen.getUncached(), CExtNodes.PCallCapiFunction.getUncached(), PRaiseNode.Lazy.getUncached());
            }

        }
    }

    /**
     * Releases a memoryview: releaseSimple when the view has no reference, releaseNative
     * otherwise, the latter with indirect call data and an inlined buffer-release node. A raise
     * node is shared by both.
     */
    @GeneratedBy(MemoryViewNodes.ReleaseNode.class)
    public static final class ReleaseNodeGen extends MemoryViewNodes.ReleaseNode {

        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Bits 0 and 1 mark releaseSimple and releaseNative; bits 2 to 4 belong to the inlined
         * release node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private PRaiseNode raise;
        /**
         * Set only once releaseNative is specialized.
         */
        @CompilationFinal private IndirectCallData releaseNative_indirectCallData_;
        @Child @UnsafeAccessedField private Node releaseNative_releaseNode__field1_;
        @Child @UnsafeAccessedField private Node releaseNative_releaseNode__field2_;
        /**
         * subUpdater(2, 3) gives the release node bits 2 to 4, matching its three required bits,
         * plus both reference fields.
         */
        private static final MemoryViewNodes.ReleaseBufferNode INLINED_RELEASE_NATIVE_RELEASE_NODE_ = ReleaseBufferNodeGen.inline(InlineTarget.create(MemoryViewNodes.ReleaseBufferNode.class, STATE_0_UPDATER.subUpdater(2, 3), ReferenceField.create(MethodHandles.lookup(), "releaseNative_releaseNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "releaseNative_releaseNode__field2_", Node.class)));

        private ReleaseNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frame, PMemoryView self) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active releaseSimple(PMemoryView, PRaiseNode) || releaseNative(VirtualFrame, PMemoryView, Node, IndirectCallData, ReleaseBufferNode, PRaiseNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active releaseSimple(PMemoryView, PRaiseNode) */) {
                    PRaiseNode raiseNode = this.raise;
                    if (raiseNode != null) {
                        // The reference test is repeated on each call since the case depends on
                        // the view passed in.
                        if (self.getReference() == null) {
                            releaseSimple(self, raiseNode);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active releaseNative(VirtualFrame, PMemoryView, Node, IndirectCallData, ReleaseBufferNode, PRaiseNode) */) {
                    IndirectCallData indirectCallData = this.releaseNative_indirectCallData_;
                    // Native release runs only when its call data and the raise node are both
                    // published.
                    if (indirectCallData != null) {
                        PRaiseNode raiseNode1 = this.raise;
                        if (raiseNode1 != null) {
                            if (self.getReference() != null) {
                                releaseNative(frame, self, this, indirectCallData, INLINED_RELEASE_NATIVE_RELEASE_NODE_, raiseNode1);
                                return;
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, self);
        }

        /**
         * Chooses purely on whether the view has a reference; bits are only added, so both cases
         * can be active.
         */
        private void executeAndSpecialize(VirtualFrame frame, PMemoryView self) {
            int state_0 = state_0_;
            if (self.getReference() == null) {
                PRaiseNode raiseNode = this.raise;
                PRaiseNode raise_;
                if (raiseNode != null) {
                    raise_ = raiseNode;
                } else {
                    // Raise node created on first need and shared.
                    raise_ = super.insert(PRaiseNode.create());
                    if (raise_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raise == null) {
                    VarHandle.storeStoreFence();
                    this.raise = raise_;
                }
                state_0 = state_0 | 0b1 /* add-active releaseSimple(PMemoryView, PRaiseNode) */;
                state_0_ = state_0;
                releaseSimple(self, raise_);
                return;
            }
            if (self.getReference() != null) {
                // Call data is made for this node each time this branch runs and published after a
                // fence.
                IndirectCallData indirectCallData = IndirectCallData.createFor(this);
                Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.releaseNative_indirectCallData_ = indirectCallData;
                PRaiseNode raiseNode1 = this.raise;
                PRaiseNode raise_1;
                if (raiseNode1 != null) {
                    raise_1 = raiseNode1;
                } else {
                    raise_1 = super.insert(PRaiseNode.create());
                    if (raise_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raise == null) {
                    VarHandle.storeStoreFence();
                    this.raise = raise_1;
                }
                // Bit 1 is set before the release runs.
                state_0 = state_0 | 0b10 /* add-active releaseNative(VirtualFrame, PMemoryView, Node, IndirectCallData, ReleaseBufferNode, PRaiseNode) */;
                state_0_ = state_0;
                releaseNative(frame, self, this, indirectCallData, INLINED_RELEASE_NATIVE_RELEASE_NODE_, raise_1);
                return;
            }
            throw new UnsupportedSpecializationException(this, null, self);
        }

        @NeverDefault
        public static MemoryViewNodes.ReleaseNode create() {
            return new ReleaseNodeGen();
        }

    }

    /**
     * Frees a buffer through its lifecycle manager: managers made from a type use a C API call
     * node, those from a slot use a generic call node, and any other manager takes the managed
     * path.
     */
    @GeneratedBy(MemoryViewNodes.ReleaseBufferNode.class)
    public static final class ReleaseBufferNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static MemoryViewNodes.ReleaseBufferNode getUncached() {
            return UNCACHED;
        }

        /**
         * Three state bits, one per case, and two references for the two call nodes.
         */
        @NeverDefault
        public static MemoryViewNodes.ReleaseBufferNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(MemoryViewNodes.ReleaseBufferNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewNodes.ReleaseBufferNode implements UnadoptableNode {

            /**
             * Bit 0 type-based, bit 1 slot-based, bit 2 managed.
             */
            private final StateField state_0_;
            private final ReferenceField<CExtNodes.PCallCapiFunction> cApiCached_callReleaseNode_;
            private final ReferenceField<CallNode> cExtBuffer_callNode_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewNodes.ReleaseBufferNode.class);
                this.state_0_ = inlineTarget.getState(0, 3);
                this.cApiCached_callReleaseNode_ = inlineTarget.getReference(1, CExtNodes.PCallCapiFunction.class);
                this.cExtBuffer_callNode_ = inlineTarget.getReference(2, CallNode.class);
            }

            /**
             * Lets a manager take doManaged only if it is not of a kind whose own case is still
             * inactive. Example: with only bit 2 set, a type-based manager gets false and
             * specializes doCApiCached instead of being treated as managed.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, BufferLifecycleManager lifecycleManager) {
                if ((state_0 & 0b1) == 0b0) {
                    if (lifecycleManager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType) {
                        return false;
                    }
                }
                if ((state_0 & 0b10) == 0b0) {
                    if (lifecycleManager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void execute(Node inliningTarget, BufferLifecycleManager lifecycleManager) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // Type-based managers go to the C API case when its node is present.
                    if ((state_0 & 0b1) != 0 /* is-active doCApiCached(NativeBufferLifecycleManagerFromType, PCallCapiFunction) */ && (lifecycleManager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType)) {
                        NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType s0_ = ((NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType) lifecycleManager);
                        CExtNodes.PCallCapiFunction callReleaseNode = this.cApiCached_callReleaseNode_.get(inliningTarget);
                        if ((callReleaseNode != null)) {
                            doCApiCached(s0_, callReleaseNode);
                            return;
                        }
                    }
                    // Slot-based managers go to the call-node case.
                    if ((state_0 & 0b10) != 0 /* is-active doCExtBuffer(NativeBufferLifecycleManagerFromSlot, CallNode) */ && (lifecycleManager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot)) {
                        NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot s1_ = ((NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot) lifecycleManager);
                        CallNode callNode = this.cExtBuffer_callNode_.get(inliningTarget);
                        if ((callNode != null)) {
                            doCExtBuffer(s1_, callNode);
                            return;
                        }
                    }
                    // Every other manager, and any manager passing the fallback guard.
                    if ((state_0 & 0b100) != 0 /* is-active doManaged(BufferLifecycleManager) */ && fallbackGuard_(state_0, inliningTarget, lifecycleManager)) {
                        doManaged(lifecycleManager);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, lifecycleManager);
            }

            /**
             * Tests the two native manager kinds in order and falls back to doManaged; each native
             * branch creates its own call node and publishes it after a fence.
             */
            private void executeAndSpecialize(Node inliningTarget, BufferLifecycleManager lifecycleManager) {
                int state_0 = state_0_.get(inliningTarget);
                if (lifecycleManager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType) {
                    NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType s0_ = ((NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType) lifecycleManager);
                    // A fresh node is made each time this branch specializes.
                    CExtNodes.PCallCapiFunction callReleaseNode = inliningTarget.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(callReleaseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cApiCached_callReleaseNode_.set(inliningTarget, callReleaseNode);
                    state_0 = state_0 | 0b1 /* add-active doCApiCached(NativeBufferLifecycleManagerFromType, PCallCapiFunction) */;
                    state_0_.set(inliningTarget, state_0);
                    doCApiCached(s0_, callReleaseNode);
                    return;
                }
                if (lifecycleManager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot) {
                    NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot s1_ = ((NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot) lifecycleManager);
                    CallNode callNode = inliningTarget.insert(CallNode.create());
                    Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cExtBuffer_callNode_.set(inliningTarget, callNode);
                    state_0 = state_0 | 0b10 /* add-active doCExtBuffer(NativeBufferLifecycleManagerFromSlot, CallNode) */;
                    state_0_.set(inliningTarget, state_0);
                    doCExtBuffer(s1_, callNode);
                    return;
                }
                // Any manager that is neither native kind.
                state_0 = state_0 | 0b100 /* add-active doManaged(BufferLifecycleManager) */;
                state_0_.set(inliningTarget, state_0);
                doManaged(lifecycleManager);
                return;
            }

        }

        /**
         * Stateless: the same type tests on each call, with uncached call nodes.
         */
        @GeneratedBy(MemoryViewNodes.ReleaseBufferNode.class)
        @DenyReplace
        private static final class Uncached extends MemoryViewNodes.ReleaseBufferNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Node inliningTarget, BufferLifecycleManager lifecycleManager) {
                if (lifecycleManager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType) {
                    NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType s0_ = ((NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromType) lifecycleManager);
                    doCApiCached(s0_, CExtNodes.PCallCapiFunction.getUncached());
                    return;
                }
                if (lifecycleManager instanceof NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot) {
                    NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot s1_ = ((NativeBufferLifecycleManager.NativeBufferLifecycleManagerFromSlot) lifecycleManager);
                    doCExtBuffer(s1_, CallNode.getUncached());
                    return;
                }
                doManaged(lifecycleManager);
                return;
            }

        }
    }
}
