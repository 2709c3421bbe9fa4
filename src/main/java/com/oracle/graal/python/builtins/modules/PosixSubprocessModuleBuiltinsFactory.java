/*
 * Provides the node implementations behind a fork-and-exec builtin and two argument converters,
 * one for process arguments and one for the environment. Each node keeps a bit set of activated
 * specializations and a fast path that runs only the cases already seen; anything else drops to a
 * slow path that creates cached child nodes, records a state bit and calls the matching static
 * method on the declaring class. The two converters keep their cached helpers in a separate holder
 * node, while the fork-exec node keeps them in its own fields. One library factory for POSIX
 * support is shared by the environment converter and the fork-exec node.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups the three node implementations with the single library factory they share. Only the
 * fork-exec node is exposed as a NodeFactory; the converter nodes are built directly through their
 * static create methods.
 */
@GeneratedBy(PosixSubprocessModuleBuiltins.class)
public final class PosixSubprocessModuleBuiltinsFactory {

    /**
     * Resolved once when the class loads. EnvConversionNodeGen and NewForkExecNodeGen call create
     * on it with the current POSIX support object, and each resulting library instance is cached
     * as a child node.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * The list holds exactly one entry, the fork-exec factory singleton; neither conversion node
     * is listed here.
     */
    public static List<NodeFactory<PosixSubprocessModuleBuiltins.NewForkExecNode>> getFactories() {
        return List.of(NewForkExecNodeFactory.getInstance());
    }

    /**
     * Converter with two specializations in state_0_: bit 0b1 for a PNone argument and bit 0b10
     * for the general sequence case. The sequence case's helpers live in a SequenceData holder
     * that is only created once that case is first taken.
     */
    @GeneratedBy(PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.class)
    static final class ProcessArgsConversionNodeGen extends PosixSubprocessModuleBuiltins.ProcessArgsConversionNode {

        /**
         * Inlined helper nodes keep their own state bits inside the holder's int fields rather
         * than in fields of their own; these two updaters give access to sequence_state_0_ and
         * sequence_state_1_, and each helper below is handed a disjoint bit range of one of them.
         */
        private static final InlineSupport.StateField SEQUENCE__PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER = InlineSupport.StateField.create(SequenceData.lookup_(), "sequence_state_0_");
        private static final InlineSupport.StateField SEQUENCE__PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_1_UPDATER = InlineSupport.StateField.create(SequenceData.lookup_(), "sequence_state_1_");
        /**
         * subUpdater(0, 2) gives this helper bits 0 and 1 of sequence_state_0_; its one child node
         * is stored in the holder's reference field named here.
         */
        private static final ListNodes.FastConstructListNode INLINED_SEQUENCE_FAST_CONSTRUCT_LIST_NODE_ = ListNodesFactory.FastConstructListNodeGen.inline(InlineSupport.InlineTarget.create(ListNodes.FastConstructListNode.class, SEQUENCE__PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_fastConstructListNode__field1_", Node.class) ));
        /**
         * Uses bits 2 to 4 of sequence_state_0_ (offset 2, width 3), directly after the two bits
         * above, plus one reference field typed as Object rather than Node.
         */
        private static final SequenceNodes.GetSequenceStorageNode INLINED_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, SEQUENCE__PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_getSequenceStorageNode__field1_", Object.class) ));
        /**
         * Takes the 22 bits from 5 through 26 of sequence_state_0_. Together with the ranges above
         * and the raise node's bit 27, the first state word uses 28 of its 32 bits.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_SEQUENCE_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, SEQUENCE__PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(5, 22), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_isBuiltinClassProfile__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_isBuiltinClassProfile__field2_", Node.class) ));
        /**
         * Needs 18 bits and eight child fields. The first word has only 4 free bits left (28
         * already taken), so this helper gets bits 0 to 17 of the second word, sequence_state_1_.
         */
        private static final PosixModuleBuiltins.ObjectToOpaquePathNode INLINED_SEQUENCE_OBJECT_TO_OPAQUE_PATH_NODE_ = PosixModuleBuiltinsFactory.ObjectToOpaquePathNodeGen.inline(InlineSupport.InlineTarget.create(PosixModuleBuiltins.ObjectToOpaquePathNode.class, SEQUENCE__PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_1_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field2_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field3_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field4_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field5_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field6_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field7_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_objectToOpaquePathNode__field8_", Node.class) ));
        /**
         * One bit, bit 27 of sequence_state_0_, is enough for this helper's state; its node is
         * kept in a single reference field of the holder.
         */
        private static final PRaiseNode.Lazy INLINED_SEQUENCE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEQUENCE__PROCESS_ARGS_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_raiseNode__field1_", Node.class) ));

        /**
         * Zero means nothing has been specialized yet. Bits are only ever ORed in by
         * executeAndSpecialize, so once a case is active it stays active; the field is
         * compilation-final, so compiled code treats it as a constant until invalidated.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Null until the first argument that is not a PNone reaches the slow path. The fast path
         * checks both bit 0b10 and this reference before using it.
         */
        @Child private SequenceData sequence_cache;

        private ProcessArgsConversionNodeGen() {
        }

        /**
         * The None case is tried first, so while bit 0b1 is set a PNone argument goes to doNone
         * before the sequence branch is looked at. The sequence branch passes the holder itself as
         * the inlining target, so the inlined helpers find their state and children in it.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doNone(PNone) */ && arg0Value instanceof PNone) {
                    return PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.doNone((PNone)arg0Value);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doSequence(VirtualFrame, Object, Node, FastConstructListNode, GetSequenceStorageNode, IsBuiltinObjectProfile, ObjectToOpaquePathNode, GetItemNode, Lazy) */) {
                    SequenceData s1_ = sequence_cache;
                    if (s1_ != null) {
                        Node inliningTarget__ = s1_;
                        return PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.doSequence(frameValue, arg0Value, inliningTarget__, INLINED_SEQUENCE_FAST_CONSTRUCT_LIST_NODE_, INLINED_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_SEQUENCE_IS_BUILTIN_CLASS_PROFILE_, INLINED_SEQUENCE_OBJECT_TO_OPAQUE_PATH_NODE_, s1_.getItemNode_, INLINED_SEQUENCE_RAISE_NODE_);
                    }
                }
            }
            // Reached when no active case matched. Invalidating compiled code here is needed
            // because the slow path is about to change state_0_, which compiled code has treated
            // as constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue,arg0Value);
        }

        /**
         * Declared to return Object[], so both static case methods must yield values assignable to
         * that type; execute returns the result as a plain Object.
         */
        private Object[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // A PNone argument activates bit 0b1 and returns without creating the holder, so a
            // node that only ever sees None never allocates SequenceData.
            if (arg0Value instanceof PNone) {
                state_0 = state_0 | 0b1 /* add-state_0 doNone(PNone) */;
                state_0_ = state_0;
                return PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.doNone((PNone)arg0Value);
            }
            // Every other argument takes this block; it has no guard, so there is no case here in
            // which a type is rejected.
            Node inliningTarget__;
            {
                // insert adopts the new holder as a child of this node before it is used, so the
                // holder's own children get a proper parent chain.
                SequenceData s1_ = this.insert(new SequenceData());
                inliningTarget__ = s1_;
                // The one helper here that is not inlined; it is created through
                // createNotNormalized and stored in the holder, not in a shared static field.
                SequenceStorageNodes.GetItemNode getItemNode__ = s1_.insert((SequenceStorageNodes.GetItemNode.createNotNormalized()));
                // Stops with an exception if the factory returned null, since a null cached child
                // would later be taken as a holder that is not yet ready.
                Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.getItemNode_ = getItemNode__;
                // Makes the holder's earlier field writes visible before the holder is published
                // in sequence_cache. Without it, a thread reading the cache could find a holder
                // whose getItemNode_ still reads null.
                VarHandle.storeStoreFence();
                this.sequence_cache = s1_;
                // The state bit is written only after the holder is published; even so, the fast
                // path still tests the holder reference for null.
                state_0 = state_0 | 0b10 /* add-state_0 doSequence(VirtualFrame, Object, Node, FastConstructListNode, GetSequenceStorageNode, IsBuiltinObjectProfile, ObjectToOpaquePathNode, GetItemNode, Lazy) */;
                state_0_ = state_0;
                return PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.doSequence(frameValue, arg0Value, inliningTarget__, INLINED_SEQUENCE_FAST_CONSTRUCT_LIST_NODE_, INLINED_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_SEQUENCE_IS_BUILTIN_CLASS_PROFILE_, INLINED_SEQUENCE_OBJECT_TO_OPAQUE_PATH_NODE_, getItemNode__, INLINED_SEQUENCE_RAISE_NODE_);
            }
        }

        /**
         * Creates an unspecialized node with state 0, so its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static PosixSubprocessModuleBuiltins.ProcessArgsConversionNode create() {
            return new ProcessArgsConversionNodeGen();
        }

        /**
         * Holder node for the sequence case. It is the inlining target for five helpers, holding
         * their state words and child references, plus the separately cached GetItemNode.
         * DenyReplace keeps it from being swapped out by node replacement.
         */
        @GeneratedBy(PosixSubprocessModuleBuiltins.ProcessArgsConversionNode.class)
        @DenyReplace
        private static final class SequenceData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Together with sequence_state_1_ below, holds the bit ranges handed out by the static
             * updaters of the enclosing class; these are not specialization bits of the converter
             * itself.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sequence_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sequence_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_fastConstructListNode__field1_;
            /**
             * Kept as a compilation-final Object rather than a child Node, matching the
             * Object.class type given when the reference field is created above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object sequence_getSequenceStorageNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_isBuiltinClassProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_isBuiltinClassProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_objectToOpaquePathNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_objectToOpaquePathNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_objectToOpaquePathNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_objectToOpaquePathNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_objectToOpaquePathNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_objectToOpaquePathNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_objectToOpaquePathNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_objectToOpaquePathNode__field8_;
            /**
             * Not touched through the inline updaters; it is read directly by the fast path and
             * set once by executeAndSpecialize.
             */
            @Child SequenceStorageNodes.GetItemNode getItemNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_raiseNode__field1_;

            SequenceData() {
            }

            /**
             * Gives the enclosing class a lookup with access to this holder's private fields,
             * which the StateField and ReferenceField factories need to reach them.
             */
            static private java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

        }
    }

    /**
     * Converter for the environment argument, with the same layout as the process-argument
     * converter: bit 0b1 for PNone, bit 0b10 for the sequence case whose helpers live in a holder.
     * The sequence case also caches a POSIX support library and adds guards for it.
     */
    @GeneratedBy(PosixSubprocessModuleBuiltins.EnvConversionNode.class)
    static final class EnvConversionNodeGen extends PosixSubprocessModuleBuiltins.EnvConversionNode {

        /**
         * Only one state word is needed here: the size helper takes bits 0 to 11, the item getter
         * bits 12 to 15 and the raise node bit 16, so 17 of 32 bits are used.
         */
        private static final InlineSupport.StateField SEQUENCE__ENV_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER = InlineSupport.StateField.create(SequenceData.lookup_(), "sequence_state_0_");
        /**
         * Twelve bits at offset 0 of sequence_state_0_ and four child fields; this is the same
         * helper type the fork-exec node inlines at a different offset.
         */
        private static final PyObjectSizeNode INLINED_SEQUENCE_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, SEQUENCE__ENV_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_sizeNode__field4_", Node.class) ));
        /**
         * Four bits at offset 12, right after the size helper's 12 bits, and four child fields of
         * its own.
         */
        private static final PyObjectGetItem INLINED_SEQUENCE_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, SEQUENCE__ENV_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(12, 4), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_getItem__field4_", Node.class) ));
        private static final PRaiseNode.Lazy INLINED_SEQUENCE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEQUENCE__ENV_CONVERSION_NODE_SEQUENCE_STATE_0_UPDATER.subUpdater(16, 1), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_raiseNode__field1_", Node.class) ));

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Null until the first argument that is not a PNone arrives; after that it carries the
         * ToBytesNode and the library created for that call.
         */
        @Child private SequenceData sequence_cache;

        private EnvConversionNodeGen() {
        }

        /**
         * The sequence branch has three guards: a holder exists, its cached library accepts the
         * context's current POSIX support object, and the argument is not a PNone. If the support
         * object has changed so the library no longer accepts it, the call goes to the slow path.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doNone(PNone) */ && arg0Value instanceof PNone) {
                    return PosixSubprocessModuleBuiltins.EnvConversionNode.doNone((PNone)arg0Value);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doSequence(VirtualFrame, Object, Node, PyObjectSizeNode, ToBytesNode, PyObjectGetItem, PosixSupportLibrary, Lazy) */) {
                    SequenceData s1_ = sequence_cache;
                    if (s1_ != null
                                && s1_.posixLib_.accepts(this.getContext().getPosixSupport())
                                && !PGuards.isPNone(arg0Value)) {
                        Node inliningTarget__ = s1_;
                        return PosixSubprocessModuleBuiltins.EnvConversionNode.doSequence(frameValue, arg0Value, inliningTarget__, INLINED_SEQUENCE_SIZE_NODE_, s1_.toBytesNode_, INLINED_SEQUENCE_GET_ITEM_, s1_.posixLib_, INLINED_SEQUENCE_RAISE_NODE_);
                    }
                }
            }
            // As in the other converter, a call that no active case handles invalidates compiled
            // code before state_0_ is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue,arg0Value);
        }

        /**
         * Declared as Object, unlike the other converter's Object[], since it ends in a throw for
         * input that no guard accepts.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // PNone instances are handled here and return early, so the isPNone test below only
            // decides among arguments that are not instances of PNone.
            if (arg0Value instanceof PNone) {
                state_0 = state_0 | 0b1 /* add-state_0 doNone(PNone) */;
                state_0_ = state_0;
                return PosixSubprocessModuleBuiltins.EnvConversionNode.doNone((PNone)arg0Value);
            }
            // Starts as null and is set to the new holder only inside the guarded block; it is not
            // used outside that block.
            Node inliningTarget__ = null;
            if (!PGuards.isPNone(arg0Value)) {
                SequenceData s1_ = this.insert(new SequenceData());
                inliningTarget__ = s1_;
                // Created through ToBytesNode.create and adopted by the holder, so it belongs to
                // the holder's subtree and not to this node.
                BytesNodes.ToBytesNode toBytesNode__ = s1_.insert((BytesNodes.ToBytesNode.create()));
                Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.toBytesNode_ = toBytesNode__;
                // The library is created for the POSIX support object seen on this call; the
                // accepts check on the fast path is what keeps it from being used with a different
                // one later.
                PosixSupportLibrary posixLib__ = s1_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getContext().getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.posixLib_ = posixLib__;
                // All cached fields of the holder are written before this fence, so a thread that
                // reads sequence_cache sees the holder with both toBytesNode_ and posixLib_ set.
                VarHandle.storeStoreFence();
                this.sequence_cache = s1_;
                state_0 = state_0 | 0b10 /* add-state_0 doSequence(VirtualFrame, Object, Node, PyObjectSizeNode, ToBytesNode, PyObjectGetItem, PosixSupportLibrary, Lazy) */;
                state_0_ = state_0;
                return PosixSubprocessModuleBuiltins.EnvConversionNode.doSequence(frameValue, arg0Value, inliningTarget__, INLINED_SEQUENCE_SIZE_NODE_, toBytesNode__, INLINED_SEQUENCE_GET_ITEM_, posixLib__, INLINED_SEQUENCE_RAISE_NODE_);
            }
            // Reached only when neither the PNone case nor the isPNone-negated guard held; no
            // state bit is set on this path.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PosixSubprocessModuleBuiltins.EnvConversionNode create() {
            return new EnvConversionNodeGen();
        }

        /**
         * Holder for the sequence case. It is the inlining target of the size, item and raise
         * helpers and also holds two ordinary cached children, the bytes converter and the
         * library.
         */
        @GeneratedBy(PosixSubprocessModuleBuiltins.EnvConversionNode.class)
        @DenyReplace
        private static final class SequenceData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Holds the helpers' state bits as given above: bits 0 to 11 for size, 12 to 15 for
             * item access, 16 for raising.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sequence_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_sizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_sizeNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_sizeNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_sizeNode__field4_;
            @Child BytesNodes.ToBytesNode toBytesNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_getItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_getItem__field4_;
            /**
             * Library instance tied to the POSIX support object current when the holder was built;
             * it is checked with accepts before every fast-path use.
             */
            @Child PosixSupportLibrary posixLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_raiseNode__field1_;

            SequenceData() {
            }

            /**
             * Gives the static updaters of the enclosing class access to this holder's private
             * fields.
             */
            static private java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

        }
    }

    /**
     * Stateless singleton that describes and creates NewForkExecNode instances; the shared
     * instance is what getFactories returns.
     */
    @GeneratedBy(PosixSubprocessModuleBuiltins.NewForkExecNode.class)
    static final class NewForkExecNodeFactory implements NodeFactory<PosixSubprocessModuleBuiltins.NewForkExecNode> {

        /**
         * The only instance; the private constructor below keeps any other from being made.
         */
        private static final NewForkExecNodeFactory NEW_FORK_EXEC_NODE_FACTORY_INSTANCE = new NewForkExecNodeFactory();

        private NewForkExecNodeFactory() {
        }

        @Override
        public Class<PosixSubprocessModuleBuiltins.NewForkExecNode> getNodeClass() {
            return PosixSubprocessModuleBuiltins.NewForkExecNode.class;
        }

        /**
         * Lists 23 argument reader entries, one for each positional argument 0 through 22 that the
         * node reads from the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * Declares a single creation form whose only parameter is an array of argument readers,
         * matching the one shape createNode accepts.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is null or a ReadArgumentNode array. For example
         * createNode(new ReadArgumentNode[23]) builds a node, while createNode() or createNode(a,
         * b) throws IllegalArgumentException.
         */
        @Override
        public PosixSubprocessModuleBuiltins.NewForkExecNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(((ReadArgumentNode[])arguments[0]));
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Hands out the shared instance; callers get the same factory object each time.
         */
        static NodeFactory<PosixSubprocessModuleBuiltins.NewForkExecNode> getInstance() {
            return NEW_FORK_EXEC_NODE_FACTORY_INSTANCE;
        }

        /**
         * Passes the array straight to the node constructor, which also accepts null.
         */
        @NeverDefault
        public static PosixSubprocessModuleBuiltins.NewForkExecNode create(ReadArgumentNode[] arguments) {
            return new NewForkExecNodeGen(arguments);
        }

        /**
         * Fork-exec node with one specialization, bit 0b1 of state_0_. Unlike the converters it is
         * its own inlining target, so the inlined helpers store state in state_0_ and state_1_ and
         * their children in fields of this node.
         */
        @GeneratedBy(PosixSubprocessModuleBuiltins.NewForkExecNode.class)
        static final class NewForkExecNodeGen extends PosixSubprocessModuleBuiltins.NewForkExecNode {

            /**
             * Both updaters cover fields of this class, so MethodHandles.lookup() here is enough
             * to reach them.
             */
            private static final InlineSupport.StateField STATE_0_NewForkExecNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_NewForkExecNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bit 0 of state_0_ is the forkExec specialization bit, so this helper starts at bit 1
             * and takes bits 1 to 4.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_0_NewForkExecNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class) ));
            /**
             * Fourteen bits, 5 to 18 of state_0_, with one child field.
             */
            private static final CastToJavaIntExactNode INLINED_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_NewForkExecNode_UPDATER.subUpdater(5, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToIntNode__field1_", Node.class) ));
            /**
             * The first word is full by the time this helper is placed: bit 0 is forkExec, 1 to 4
             * item access, 5 to 18 int casting, 19 to 30 size, 31 construct-and-raise, which is
             * all 32 bits. This helper's 18 bits therefore go to bits 0 to 17 of state_1_.
             */
            private static final PosixModuleBuiltins.ObjectToOpaquePathNode INLINED_OBJECT_TO_OPAQUE_PATH_NODE_ = PosixModuleBuiltinsFactory.ObjectToOpaquePathNodeGen.inline(InlineSupport.InlineTarget.create(PosixModuleBuiltins.ObjectToOpaquePathNode.class, STATE_1_NewForkExecNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectToOpaquePathNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectToOpaquePathNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectToOpaquePathNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectToOpaquePathNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectToOpaquePathNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectToOpaquePathNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectToOpaquePathNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectToOpaquePathNode__field8_", Node.class) ));
            /**
             * Twelve bits, 19 to 30 of state_0_, with four child fields; the layout continues
             * right after the cast helper's range.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_NewForkExecNode_UPDATER.subUpdater(19, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class) ));
            /**
             * Takes bit 31, the last bit of state_0_; since Java ints are signed, this bit is the
             * sign bit, which does not matter for the mask tests used here.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_NewForkExecNode_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class) ));
            /**
             * Takes bit 18 of state_1_, right after the path helper's bits 0 to 17, so state_1_
             * uses 19 bits.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_1_NewForkExecNode_UPDATER.subUpdater(18, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class) ));

            /**
             * The 23 fields arguments0_ to arguments22_ are the child readers for each positional
             * argument. A field stays null if the array given to the constructor was null or too
             * short.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;
            @Child private ReadArgumentNode arguments7_;
            @Child private ReadArgumentNode arguments8_;
            @Child private ReadArgumentNode arguments9_;
            @Child private ReadArgumentNode arguments10_;
            @Child private ReadArgumentNode arguments11_;
            @Child private ReadArgumentNode arguments12_;
            @Child private ReadArgumentNode arguments13_;
            @Child private ReadArgumentNode arguments14_;
            @Child private ReadArgumentNode arguments15_;
            @Child private ReadArgumentNode arguments16_;
            @Child private ReadArgumentNode arguments17_;
            @Child private ReadArgumentNode arguments18_;
            @Child private ReadArgumentNode arguments19_;
            @Child private ReadArgumentNode arguments20_;
            @Child private ReadArgumentNode arguments21_;
            @Child private ReadArgumentNode arguments22_;

            /**
             * Shares the int with the four inlined helpers placed in it; only bit 0b1 is this
             * node's own specialization flag.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * The four ordinary cached children (library, tuple item getter, GIL node, bytes
             * converter) stay null until the slow path first runs, and the fast path checks each
             * of them.
             */
            @Child private PosixSupportLibrary posixLib_;
            @Child private SequenceStorageNodes.GetItemNode tupleGetItem_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToIntNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node objectToOpaquePathNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node objectToOpaquePathNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node objectToOpaquePathNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node objectToOpaquePathNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node objectToOpaquePathNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node objectToOpaquePathNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node objectToOpaquePathNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node objectToOpaquePathNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
            @Child private GilNode gil_;
            @Child private BytesNodes.ToBytesNode toBytesNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * createCasts belongs to the declaring class; its result is what gets spread over the
             * 23 fields. An array of length 23 fills all of them, while one of length 20 leaves
             * arguments20_ to arguments22_ null.
             */
            private NewForkExecNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
                this.arguments6_ = arguments_ != null && 6 < arguments_.length ? arguments_[6] : null;
                this.arguments7_ = arguments_ != null && 7 < arguments_.length ? arguments_[7] : null;
                this.arguments8_ = arguments_ != null && 8 < arguments_.length ? arguments_[8] : null;
                this.arguments9_ = arguments_ != null && 9 < arguments_.length ? arguments_[9] : null;
                this.arguments10_ = arguments_ != null && 10 < arguments_.length ? arguments_[10] : null;
                this.arguments11_ = arguments_ != null && 11 < arguments_.length ? arguments_[11] : null;
                this.arguments12_ = arguments_ != null && 12 < arguments_.length ? arguments_[12] : null;
                this.arguments13_ = arguments_ != null && 13 < arguments_.length ? arguments_[13] : null;
                this.arguments14_ = arguments_ != null && 14 < arguments_.length ? arguments_[14] : null;
                this.arguments15_ = arguments_ != null && 15 < arguments_.length ? arguments_[15] : null;
                this.arguments16_ = arguments_ != null && 16 < arguments_.length ? arguments_[16] : null;
                this.arguments17_ = arguments_ != null && 17 < arguments_.length ? arguments_[17] : null;
                this.arguments18_ = arguments_ != null && 18 < arguments_.length ? arguments_[18] : null;
                this.arguments19_ = arguments_ != null && 19 < arguments_.length ? arguments_[19] : null;
                this.arguments20_ = arguments_ != null && 20 < arguments_.length ? arguments_[20] : null;
                this.arguments21_ = arguments_ != null && 21 < arguments_.length ? arguments_[21] : null;
                this.arguments22_ = arguments_ != null && 22 < arguments_.length ? arguments_[22] : null;
            }

            /**
             * All 23 readers run, in order, on every call before any state is checked, and the
             * values read are passed on to the slow path rather than read again, so each argument
             * is evaluated exactly once per call.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                Object arguments7Value_ = this.arguments7_.execute(frameValue);
                Object arguments8Value_ = this.arguments8_.execute(frameValue);
                Object arguments9Value_ = this.arguments9_.execute(frameValue);
                Object arguments10Value_ = this.arguments10_.execute(frameValue);
                Object arguments11Value_ = this.arguments11_.execute(frameValue);
                Object arguments12Value_ = this.arguments12_.execute(frameValue);
                Object arguments13Value_ = this.arguments13_.execute(frameValue);
                Object arguments14Value_ = this.arguments14_.execute(frameValue);
                Object arguments15Value_ = this.arguments15_.execute(frameValue);
                Object arguments16Value_ = this.arguments16_.execute(frameValue);
                Object arguments17Value_ = this.arguments17_.execute(frameValue);
                Object arguments18Value_ = this.arguments18_.execute(frameValue);
                Object arguments19Value_ = this.arguments19_.execute(frameValue);
                Object arguments20Value_ = this.arguments20_.execute(frameValue);
                Object arguments21Value_ = this.arguments21_.execute(frameValue);
                Object arguments22Value_ = this.arguments22_.execute(frameValue);
                // Typed arguments are unboxed one by one: 0 as Object[], 2, 14, 15 and 22 as
                // boolean, and 6 to 13, 16 and 20 as int. Arguments 1, 3, 4, 5, 17, 18, 19 and 21
                // go through as Object without a check.
                if ((state_0 & 0b1) != 0 /* is-state_0 forkExec(VirtualFrame, Object[], Object, boolean, Object, Object, Object, int, int, int, int, int, int, int, int, boolean, boolean, int, Object, Object, Object, int, Object, boolean, PosixSupportLibrary, Node, GetItemNode, PyObjectGetItem, CastToJavaIntExactNode, ObjectToOpaquePathNode, PyObjectSizeNode, GilNode, ToBytesNode, PConstructAndRaiseNode.Lazy, PRaiseNode.Lazy) */) {
                    if (arguments0Value_ instanceof Object[] && arguments2Value_ instanceof Boolean) {
                        Object[] arguments0Value__ = (Object[])arguments0Value_;
                        boolean arguments2Value__ = (boolean)arguments2Value_;
                        if (arguments6Value_ instanceof Integer) {
                            int arguments6Value__ = (int)arguments6Value_;
                            if (arguments7Value_ instanceof Integer) {
                                int arguments7Value__ = (int)arguments7Value_;
                                if (arguments8Value_ instanceof Integer) {
                                    int arguments8Value__ = (int)arguments8Value_;
                                    if (arguments9Value_ instanceof Integer) {
                                        int arguments9Value__ = (int)arguments9Value_;
                                        if (arguments10Value_ instanceof Integer) {
                                            int arguments10Value__ = (int)arguments10Value_;
                                            if (arguments11Value_ instanceof Integer) {
                                                int arguments11Value__ = (int)arguments11Value_;
                                                if (arguments12Value_ instanceof Integer) {
                                                    int arguments12Value__ = (int)arguments12Value_;
                                                    if (arguments13Value_ instanceof Integer) {
                                                        int arguments13Value__ = (int)arguments13Value_;
                                                        if (arguments14Value_ instanceof Boolean) {
                                                            boolean arguments14Value__ = (boolean)arguments14Value_;
                                                            if (arguments15Value_ instanceof Boolean) {
                                                                boolean arguments15Value__ = (boolean)arguments15Value_;
                                                                if (arguments16Value_ instanceof Integer) {
                                                                    int arguments16Value__ = (int)arguments16Value_;
                                                                    if (arguments20Value_ instanceof Integer) {
                                                                        int arguments20Value__ = (int)arguments20Value_;
                                                                        if (arguments22Value_ instanceof Boolean) {
                                                                            boolean arguments22Value__ = (boolean)arguments22Value_;
                                                                            // Each cached child is read into a local once and
                                                                            // tested for null. The state bit is set only after
                                                                            // all four are stored, but the checks keep the fast
                                                                            // path from running with a child still missing.
                                                                            PosixSupportLibrary posixLib__ = this.posixLib_;
                                                                            if (posixLib__ != null) {
                                                                                SequenceStorageNodes.GetItemNode tupleGetItem__ = this.tupleGetItem_;
                                                                                if (tupleGetItem__ != null) {
                                                                                    GilNode gil__ = this.gil_;
                                                                                    if (gil__ != null) {
                                                                                        BytesNodes.ToBytesNode toBytesNode__ = this.toBytesNode_;
                                                                                        if (toBytesNode__ != null) {
                                                                                            // The cached library must still accept the POSIX
                                                                                            // support object this node sees now; if it does not,
                                                                                            // the call goes to the slow path, which creates and
                                                                                            // caches a new library.
                                                                                            if (posixLib__.accepts(this.getPosixSupport())) {
                                                                                                // This node is its own inlining target, so the
                                                                                                // inlined helpers reach their fields through this
                                                                                                // object.
                                                                                                Node inliningTarget__ = this;
                                                                                                return PosixSubprocessModuleBuiltins.NewForkExecNode.forkExec(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value__, arguments8Value__, arguments9Value__, arguments10Value__, arguments11Value__, arguments12Value__, arguments13Value__, arguments14Value__, arguments15Value__, arguments16Value__, arguments17Value_, arguments18Value_, arguments19Value_, arguments20Value__, arguments21Value_, arguments22Value__, posixLib__, inliningTarget__, tupleGetItem__, INLINED_GET_ITEM_, INLINED_CAST_TO_INT_NODE_, INLINED_OBJECT_TO_OPAQUE_PATH_NODE_, INLINED_SIZE_NODE_, gil__, toBytesNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any boxed type that does not match (for example a Long where an Integer is
                // expected), a missing child or a rejected library brings execution here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value_, arguments18Value_, arguments19Value_, arguments20Value_, arguments21Value_, arguments22Value_);
            }

            /**
             * Declared to return int, so forkExec returns an int that execute boxes into its
             * Object result.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value, Object arguments10Value, Object arguments11Value, Object arguments12Value, Object arguments13Value, Object arguments14Value, Object arguments15Value, Object arguments16Value, Object arguments17Value, Object arguments18Value, Object arguments19Value, Object arguments20Value, Object arguments21Value, Object arguments22Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Repeats the fast path's type checks in the same order, with no checks on state
                // or cached children; whenever they pass, the slow path always builds the children
                // again.
                if (arguments0Value instanceof Object[] && arguments2Value instanceof Boolean) {
                    Object[] arguments0Value_ = (Object[])arguments0Value;
                    boolean arguments2Value_ = (boolean)arguments2Value;
                    if (arguments6Value instanceof Integer) {
                        int arguments6Value_ = (int)arguments6Value;
                        if (arguments7Value instanceof Integer) {
                            int arguments7Value_ = (int)arguments7Value;
                            if (arguments8Value instanceof Integer) {
                                int arguments8Value_ = (int)arguments8Value;
                                if (arguments9Value instanceof Integer) {
                                    int arguments9Value_ = (int)arguments9Value;
                                    if (arguments10Value instanceof Integer) {
                                        int arguments10Value_ = (int)arguments10Value;
                                        if (arguments11Value instanceof Integer) {
                                            int arguments11Value_ = (int)arguments11Value;
                                            if (arguments12Value instanceof Integer) {
                                                int arguments12Value_ = (int)arguments12Value;
                                                if (arguments13Value instanceof Integer) {
                                                    int arguments13Value_ = (int)arguments13Value;
                                                    if (arguments14Value instanceof Boolean) {
                                                        boolean arguments14Value_ = (boolean)arguments14Value;
                                                        if (arguments15Value instanceof Boolean) {
                                                            boolean arguments15Value_ = (boolean)arguments15Value;
                                                            if (arguments16Value instanceof Integer) {
                                                                int arguments16Value_ = (int)arguments16Value;
                                                                if (arguments20Value instanceof Integer) {
                                                                    int arguments20Value_ = (int)arguments20Value;
                                                                    if (arguments22Value instanceof Boolean) {
                                                                        boolean arguments22Value_ = (boolean)arguments22Value;
                                                                        // The library is built for the current POSIX support
                                                                        // object and adopted as a child before being cached.
                                                                        PosixSupportLibrary posixLib__ = this.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                                                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                        // Each cached child is followed by a fence before
                                                                        // its field is written, so a thread that sees the
                                                                        // field non-null also sees the child fully built.
                                                                        VarHandle.storeStoreFence();
                                                                        this.posixLib_ = posixLib__;
                                                                        inliningTarget__ = this;
                                                                        // The item getter is created through
                                                                        // createNotNormalized, the same factory the
                                                                        // process-argument converter uses for its own
                                                                        // getter.
                                                                        SequenceStorageNodes.GetItemNode tupleGetItem__ = this.insert((SequenceStorageNodes.GetItemNode.createNotNormalized()));
                                                                        Objects.requireNonNull(tupleGetItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                        VarHandle.storeStoreFence();
                                                                        this.tupleGetItem_ = tupleGetItem__;
                                                                        GilNode gil__ = this.insert((GilNode.create()));
                                                                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                        VarHandle.storeStoreFence();
                                                                        this.gil_ = gil__;
                                                                        BytesNodes.ToBytesNode toBytesNode__ = this.insert((BytesNodes.ToBytesNode.create()));
                                                                        Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                        VarHandle.storeStoreFence();
                                                                        this.toBytesNode_ = toBytesNode__;
                                                                        // The state bit is set only after all four children
                                                                        // are stored, so the fast path's null checks pass
                                                                        // whenever it sees the bit.
                                                                        state_0 = state_0 | 0b1 /* add-state_0 forkExec(VirtualFrame, Object[], Object, boolean, Object, Object, Object, int, int, int, int, int, int, int, int, boolean, boolean, int, Object, Object, Object, int, Object, boolean, PosixSupportLibrary, Node, GetItemNode, PyObjectGetItem, CastToJavaIntExactNode, ObjectToOpaquePathNode, PyObjectSizeNode, GilNode, ToBytesNode, PConstructAndRaiseNode.Lazy, PRaiseNode.Lazy) */;
                                                                        state_0_ = state_0;
                                                                        return PosixSubprocessModuleBuiltins.NewForkExecNode.forkExec(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value, arguments18Value, arguments19Value, arguments20Value_, arguments21Value, arguments22Value_, posixLib__, inliningTarget__, tupleGetItem__, INLINED_GET_ITEM_, INLINED_CAST_TO_INT_NODE_, INLINED_OBJECT_TO_OPAQUE_PATH_NODE_, INLINED_SIZE_NODE_, gil__, toBytesNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Raised when any checked argument has the wrong boxed type; it reports all 23
                // reader nodes and all 23 values, so for example an argument 6 given as a Long
                // instead of an Integer ends here with its value listed.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_, this.arguments7_, this.arguments8_, this.arguments9_, this.arguments10_, this.arguments11_, this.arguments12_, this.arguments13_, this.arguments14_, this.arguments15_, this.arguments16_, this.arguments17_, this.arguments18_, this.arguments19_, this.arguments20_, this.arguments21_, this.arguments22_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, arguments10Value, arguments11Value, arguments12Value, arguments13Value, arguments14Value, arguments15Value, arguments16Value, arguments17Value, arguments18Value, arguments19Value, arguments20Value, arguments21Value, arguments22Value);
            }

        }
    }
}
