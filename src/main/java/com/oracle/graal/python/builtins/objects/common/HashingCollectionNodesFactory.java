/*
 * Holds node classes that choose among static cases of HashingCollectionNodes by the kind of their
 * arguments. One picks a case by whether a hashing storage is an economic map storage; one turns a
 * collection, dict keys view or other object into a storage; one builds a storage from a
 * collection, keys view, string or other iterable, with or without a value, and otherwise calls
 * fail; one hands item setting to a storage set-item node. Each node keeps a bit set of active
 * cases: execute tries the active bits with their guards in a fixed order, and on a miss leaves
 * compiled code and calls executeAndSpecialize, which tests the same guards in the same order,
 * sets the winning bit, caches what that case needs and runs it. Inlined forms keep no state of
 * their own and read and write bit ranges and child references in the node passed as the first
 * Node argument, so that node must be the one whose fields the InlineTarget describes.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.SetItemNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.SetValueHashingStorageNode;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorNext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictKeysView;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.CreateCodePointIteratorNode;
import com.oracle.truffle.api.strings.TruffleString.FromCodePointNode;
import com.oracle.truffle.api.strings.TruffleStringIterator.NextNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Only a container: it is never instantiated, and callers reach each node through the create,
 * inline or getUncached methods of its nested class.
 */
@GeneratedBy(HashingCollectionNodes.class)
public final class HashingCollectionNodesFactory {

    /**
     * Offers only an inlined form. The owner node supplies a 2-bit state field and two node
     * references: bit 0b1 marks the economic-map case, bit 0b10 the generic case, and the two
     * references hold the data node of each case.
     */
    @GeneratedBy(HashingCollectionNodes.SetValueHashingStorageNode.class)
    static final class SetValueHashingStorageNodeGen {

        /**
         * A handle over fields that live in the owner node, so one instance can serve an owner
         * without holding any state itself; it is unadoptable because it never joins a node tree,
         * and deny-replace because nothing may swap it out.
         */
        @GeneratedBy(HashingCollectionNodes.SetValueHashingStorageNode.class)
        @DenyReplace
        private static final class Inlined extends SetValueHashingStorageNode implements UnadoptableNode {

            /**
             * Two bits in the owner node, one per case; once set, a bit is never cleared.
             */
            private final StateField state_0_;
            /**
             * Reference in the owner to the economic case's data node; it stays null until that
             * case first runs, and execute treats null as "not ready" even when the bit is set.
             */
            private final ReferenceField<EconomicStorageData> economicStorage_cache;
            /**
             * Reference in the owner to the generic case's data node, null until the generic case
             * first runs.
             */
            private final ReferenceField<GenericData> generic_cache;
            /**
             * The put node and loop profile keep all their state inside EconomicStorageData, so
             * the owner needs only the single reference above for the whole economic case.
             */
            private final ObjectHashMap.PutNode economicStorage_putNode_;
            private final InlinedLoopConditionProfile economicStorage_loopProfile_;
            /**
             * The four generic children likewise keep their state in GenericData, each in its own
             * bit range of that node's one state int.
             */
            private final HashingStorageSetItem generic_setItem_;
            private final HashingStorageGetIterator generic_getIterator_;
            private final HashingStorageIteratorNext generic_itNext_;
            private final HashingStorageIteratorKey generic_itKey_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SetValueHashingStorageNode.class);
                // Index 0 is the owner's state field, cut down to 2 bits; indexes 1 and 2 are the
                // two references, in the same order as the RequiredFields list of inline().
                this.state_0_ = target.getState(0, 2);
                this.economicStorage_cache = target.getReference(1, EconomicStorageData.class);
                this.generic_cache = target.getReference(2, GenericData.class);
                // Bits 0..27 of EconomicStorageData's own state int go to the put node, with eight
                // int fields and two node references of that data node; the put node therefore
                // works only when handed an EconomicStorageData as its target.
                this.economicStorage_putNode_ = ObjectHashMapFactory.PutNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.PutNode.class, ECONOMIC_STORAGE__SET_VALUE_HASHING_STORAGE_NODE_ECONOMIC_STORAGE_STATE_0_UPDATER.subUpdater(0, 28), IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field1_"), IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field2_"), IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field3_"), IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field4_"), IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field5_"), IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field6_"), IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field7_"), IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field8_"), ReferenceField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field9_", Node.class), ReferenceField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field10_", Node.class)));
                // The loop profile needs no state bits, only a long and an int in the same data
                // node.
                this.economicStorage_loopProfile_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, LongField.create(EconomicStorageData.lookup_(), "economicStorage_loopProfile__field0_"), IntField.create(EconomicStorageData.lookup_(), "economicStorage_loopProfile__field1_")));
                // The generic children split one int in GenericData: set-item bits 0..5,
                // get-iterator 6..9, iterator-next 10..16 and iterator-key 17..20, so 21 of the 32
                // bits are used; widening one range means shifting every range after it.
                this.generic_setItem_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, GENERIC__SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(GenericData.lookup_(), "generic_setItem__field1_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_setItem__field2_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_setItem__field3_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_setItem__field4_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_setItem__field5_", Node.class)));
                // Get-iterator takes four bits starting at 6 and one node reference.
                this.generic_getIterator_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetIterator.class, GENERIC__SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 4), ReferenceField.create(GenericData.lookup_(), "generic_getIterator__field1_", Node.class)));
                // Iterator-next takes seven bits from 10 and no references.
                this.generic_itNext_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorNext.class, GENERIC__SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(10, 7)));
                // Iterator-key takes four bits from 17 and no references, ending the used range at
                // bit 20.
                this.generic_itKey_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorKey.class, GENERIC__SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(17, 4)));
            }

            /**
             * Fast path. arg0Value must be the owner node, since every state and cache read below
             * goes through it.
             */
            @Override
            HashingStorage execute(VirtualFrame frameValue, Node arg0Value, HashingStorage arg1Value, Object arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // A zero state means no case has run yet, so the call goes straight to
                // specialization.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        if (arg1Value instanceof EconomicMapStorage) {
                            EconomicMapStorage arg1Value_ = (EconomicMapStorage) arg1Value;
                            EconomicStorageData s0_ = this.economicStorage_cache.get(arg0Value);
                            // The data node is also null-checked: the bit and the reference are
                            // separate writes, and a null data node sends the call to the slow
                            // path instead of handing null to the case.
                            if (s0_ != null) {
                                // s0_ is passed as the node in which the put node and loop profile
                                // keep their fields.
                                return SetValueHashingStorageNode.doEconomicStorage(frameValue, s0_, arg1Value_, arg2Value, economicStorage_putNode_, economicStorage_loopProfile_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        GenericData s1_ = this.generic_cache.get(arg0Value);
                        if (s1_ != null) {
                            // The generic case takes every storage for which isEconomicMapStorage
                            // is false, so the two guards split the storages between the cases.
                            if (!isEconomicMapStorage(arg1Value)) {
                                return SetValueHashingStorageNode.doGeneric(frameValue, s1_, arg1Value, arg2Value, generic_setItem_, generic_getIterator_, generic_itNext_, generic_itKey_);
                            }
                        }
                    }
                }
                // No active case matched. The state and cache fields are compilation-final and are
                // about to change, so compiled code is left and dropped before they are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tests the guards in the same order as execute, builds the data node of the first
             * case that accepts, publishes it, sets its bit and runs it; on later calls execute
             * finds the bit and the reference and skips this method.
             */
            private HashingStorage executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, HashingStorage arg1Value, Object arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                {
                    if (arg1Value instanceof EconomicMapStorage) {
                        EconomicMapStorage arg1Value_ = (EconomicMapStorage) arg1Value;
                        // Inserted into the owner so the data node, and through it the put node's
                        // children, are adopted into the owner's tree.
                        EconomicStorageData s0_ = arg0Value.insert(new EconomicStorageData());
                        // The fence orders the data node's construction before the reference is
                        // published, so a thread that reads the reference also sees a fully built
                        // node.
                        VarHandle.storeStoreFence();
                        this.economicStorage_cache.set(arg0Value, s0_);
                        // Bits only accumulate: after both cases have run the state is 0b11, and
                        // execute then always tries the economic case first.
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(arg0Value, state_0);
                        return SetValueHashingStorageNode.doEconomicStorage(frameValue, s0_, arg1Value_, arg2Value, economicStorage_putNode_, economicStorage_loopProfile_);
                    }
                }
                {
                    // Reached with any storage that failed the instanceof test above; the generic
                    // guard is then checked on its own.
                    if (!isEconomicMapStorage(arg1Value)) {
                        GenericData s1_ = arg0Value.insert(new GenericData());
                        VarHandle.storeStoreFence();
                        this.generic_cache.set(arg0Value, s1_);
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(arg0Value, state_0);
                        return SetValueHashingStorageNode.doGeneric(frameValue, s1_, arg1Value, arg2Value, generic_setItem_, generic_getIterator_, generic_itNext_, generic_itKey_);
                    }
                }
                // Reached only when neither the instanceof test nor isEconomicMapStorage accepts
                // the storage.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

        /**
         * Holds the fields of the economic case's inlined put node and loop profile; one instance
         * per owner, created by the first economic call.
         */
        @GeneratedBy(HashingCollectionNodes.SetValueHashingStorageNode.class)
        @DenyReplace
        private static final class EconomicStorageData extends Node implements SpecializationDataNode {

            /**
             * Gives the field factories a lookup with access to this class's private fields, which
             * StateField.create, IntField.create and the others need.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Only bits 0..27 are used, all by the put node.
             */
            @CompilationFinal @UnsafeAccessedField private int economicStorage_state_0_;
            /**
             * Eight int fields of the put node, read and written only through the IntField handles
             * made in the Inlined constructor.
             */
            @CompilationFinal @UnsafeAccessedField private int economicStorage_putNode__field1_;
            @CompilationFinal @UnsafeAccessedField private int economicStorage_putNode__field2_;
            @CompilationFinal @UnsafeAccessedField private int economicStorage_putNode__field3_;
            @CompilationFinal @UnsafeAccessedField private int economicStorage_putNode__field4_;
            @CompilationFinal @UnsafeAccessedField private int economicStorage_putNode__field5_;
            @CompilationFinal @UnsafeAccessedField private int economicStorage_putNode__field6_;
            @CompilationFinal @UnsafeAccessedField private int economicStorage_putNode__field7_;
            @CompilationFinal @UnsafeAccessedField private int economicStorage_putNode__field8_;
            @Child @UnsafeAccessedField private Node economicStorage_putNode__field9_;
            @Child @UnsafeAccessedField private Node economicStorage_putNode__field10_;
            /**
             * The loop profile's long and int fields, reached only through the handles passed to
             * InlinedLoopConditionProfile.inline.
             */
            @CompilationFinal @UnsafeAccessedField private long economicStorage_loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int economicStorage_loopProfile__field1_;

            EconomicStorageData() {
            }

        }

        /**
         * Holds the state int and node children of the generic case's four inlined children:
         * set-item needs five references, get-iterator one, and iterator-next and iterator-key
         * none.
         */
        @GeneratedBy(HashingCollectionNodes.SetValueHashingStorageNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Split 6, 4, 7 and 4 bits among set-item, get-iterator, iterator-next and
             * iterator-key, in that order from bit 0.
             */
            @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
            /**
             * Five set-item children, matching the five references it is inlined with.
             */
            @Child @UnsafeAccessedField private Node generic_setItem__field1_;
            @Child @UnsafeAccessedField private Node generic_setItem__field2_;
            @Child @UnsafeAccessedField private Node generic_setItem__field3_;
            @Child @UnsafeAccessedField private Node generic_setItem__field4_;
            @Child @UnsafeAccessedField private Node generic_setItem__field5_;
            /**
             * The one child of the get-iterator node.
             */
            @Child @UnsafeAccessedField private Node generic_getIterator__field1_;

            GenericData() {
            }

        }

        /**
         * Field handle on EconomicStorageData's state int; the Inlined constructor hands a
         * sub-range of it to the put node.
         */
        private static final StateField ECONOMIC_STORAGE__SET_VALUE_HASHING_STORAGE_NODE_ECONOMIC_STORAGE_STATE_0_UPDATER = StateField.create(EconomicStorageData.lookup_(), "economicStorage_state_0_");

        /**
         * Field handle on GenericData's state int, cut into four ranges for the generic children.
         */
        private static final StateField GENERIC__SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_0_");

        /**
         * The owner must supply a 2-bit state field and two Node references; the two bits match
         * the two cases and each reference holds one case's data node.
         */
        @NeverDefault
        public static SetValueHashingStorageNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 2), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

    /**
     * Three cases: hashing collection, dict keys view, and any other object. There is a standalone
     * form using this node's own fields and an inlined form using an owner's fields.
     */
    @GeneratedBy(HashingCollectionNodes.GetHashingStorageNode.class)
    public static final class GetHashingStorageNodeGen extends HashingCollectionNodes.GetHashingStorageNode {

        /**
         * Bits 0b1, 0b10 and 0b100 for the collection, keys-view and generic cases.
         */
        @CompilationFinal private int state_0_;
        /**
         * Data node of the generic case, the only case that caches anything; null until that case
         * first runs.
         */
        @Child private GenericData generic_cache;

        /**
         * Carries the 13-bit state and six node references that the inlined cloned-storage node
         * requires, matching the field list of GetClonedHashingStorageNodeGen.inline.
         */
        @GeneratedBy(HashingCollectionNodes.GetHashingStorageNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * All 13 low bits go to the cloned-storage node: its seven case bits plus six for its
             * copy node.
             */
            @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
            /**
             * Six children of the cloned-storage node: two for its copy node, then its shared
             * collection node, string data, iterable data and raise node.
             */
            @Child @UnsafeAccessedField private Node generic_getHashingStorageNode__field1_;
            @Child @UnsafeAccessedField private Node generic_getHashingStorageNode__field2_;
            @Child @UnsafeAccessedField private Node generic_getHashingStorageNode__field3_;
            @Child @UnsafeAccessedField private Node generic_getHashingStorageNode__field4_;
            @Child @UnsafeAccessedField private Node generic_getHashingStorageNode__field5_;
            @Child @UnsafeAccessedField private Node generic_getHashingStorageNode__field6_;

            GenericData() {
            }

        }

        @GeneratedBy(HashingCollectionNodes.GetHashingStorageNode.class)
        @DenyReplace
        private static final class Inlined extends HashingCollectionNodes.GetHashingStorageNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<GenericData> generic_cache;
            private final HashingCollectionNodes.GetClonedHashingStorageNode generic_getHashingStorageNode_;

            /**
             * Takes 3 bits of owner state and one reference for the generic data node.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(HashingCollectionNodes.GetHashingStorageNode.class);
                this.state_0_ = target.getState(0, 3);
                this.generic_cache = target.getReference(1, GenericData.class);
                // The cloned-storage node is inlined into GenericData, so each owner's generic
                // data node holds that child's own copy of its state and children.
                this.generic_getHashingStorageNode_ = GetClonedHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class, GENERIC__GET_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 13), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field1_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field2_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field3_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field4_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field5_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field6_", Node.class)));
            }

            @Override
            public HashingStorage execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                // Same dispatch as the standalone execute, but every state and cache read goes
                // through arg0Value.
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        // The collection and keys-view cases cache nothing, so their bit alone
                        // enables them.
                        if (arg1Value instanceof PHashingCollection) {
                            PHashingCollection arg1Value_ = (PHashingCollection) arg1Value;
                            return doHashingCollection(arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if (arg1Value instanceof PDictKeysView) {
                            PDictKeysView arg1Value_1_ = (PDictKeysView) arg1Value;
                            return doPDictView(arg1Value_1_);
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        GenericData s2_ = this.generic_cache.get(arg0Value);
                        if (s2_ != null) {
                            // These negated guards keep the generic case off objects that PGuards
                            // reports as hashing collections or dict keys views.
                            if (!(PGuards.isPHashingCollection(arg1Value))) {
                                if (!(PGuards.isDictKeysView(arg1Value))) {
                                    // The inlined child's fields live in s2_, so s2_ is handed
                                    // along with it as its target.
                                    return doGeneric(frameValue, s2_, arg1Value, this.generic_getHashingStorageNode_);
                                }
                            }
                        }
                    }
                }
                // No active case matched: drop compiled code before the compilation-final fields
                // change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tests the three guards in execute's order; the first two only set their bit, the
             * third also builds and publishes the generic data node.
             */
            private HashingStorage executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                {
                    // An instance of PHashingCollection always takes this case first; e.g. a first
                    // call with one sets the state to 0b1, and later such calls never reach this
                    // method.
                    if (arg1Value instanceof PHashingCollection) {
                        PHashingCollection arg1Value_ = (PHashingCollection) arg1Value;
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(arg0Value, state_0);
                        return doHashingCollection(arg1Value_);
                    }
                }
                {
                    if (arg1Value instanceof PDictKeysView) {
                        PDictKeysView arg1Value_1_ = (PDictKeysView) arg1Value;
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(arg0Value, state_0);
                        return doPDictView(arg1Value_1_);
                    }
                }
                {
                    if (!PGuards.isPHashingCollection(arg1Value)) {
                        if (!PGuards.isDictKeysView(arg1Value)) {
                            // Inserted into the owner so its children are adopted, then published
                            // after the fence.
                            GenericData s2_ = arg0Value.insert(new GenericData());
                            VarHandle.storeStoreFence();
                            this.generic_cache.set(arg0Value, s2_);
                            state_0 = state_0 | 0b100;
                            this.state_0_.set(arg0Value, state_0);
                            return doGeneric(frameValue, s2_, arg1Value, this.generic_getHashingStorageNode_);
                        }
                    }
                }
                // Reached only when no guard accepts, e.g. an object that is no PDictKeysView
                // instance yet that isDictKeysView reports as a keys view.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        /**
         * Handle on GenericData's state int, used by the static inlined child of the standalone
         * form.
         */
        private static final StateField GENERIC__GET_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_0_");

        /**
         * One static inlined child serves every standalone instance, since all its state is in the
         * GenericData passed with it; the standalone node needs no copy of its own.
         */
        private static final HashingCollectionNodes.GetClonedHashingStorageNode INLINED_GENERIC_GET_HASHING_STORAGE_NODE_ = GetClonedHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class, GENERIC__GET_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 13), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field1_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field2_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field3_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field4_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field5_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field6_", Node.class)));

        /**
         * Private: instances come only from create().
         */
        private GetHashingStorageNodeGen() {
        }

        /**
         * Standalone fast path reading this node's own fields; arg0Value is used only when the
         * call reaches executeAndSpecialize.
         */
        @Override
        public HashingStorage execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0) {
                    if (arg1Value instanceof PHashingCollection) {
                        PHashingCollection arg1Value_ = (PHashingCollection) arg1Value;
                        return doHashingCollection(arg1Value_);
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    if (arg1Value instanceof PDictKeysView) {
                        PDictKeysView arg1Value_1_ = (PDictKeysView) arg1Value;
                        return doPDictView(arg1Value_1_);
                    }
                }
                if ((state_0 & 0b100) != 0) {
                    // Plain field read; the null check below covers a data node not yet published.
                    GenericData s2_ = this.generic_cache;
                    if (s2_ != null) {
                        if (!(PGuards.isPHashingCollection(arg1Value))) {
                            if (!(PGuards.isDictKeysView(arg1Value))) {
                                // The static inlined child is paired with this node's own s2_,
                                // which holds its state.
                                return doGeneric(frameValue, s2_, arg1Value, INLINED_GENERIC_GET_HASHING_STORAGE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // State is about to change, so compiled code that assumed the old state is dropped
            // first.
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Same guard order as execute; arg0Value appears only in the exception when no case
         * accepts.
         */
        private HashingStorage executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (arg1Value instanceof PHashingCollection) {
                PHashingCollection arg1Value_ = (PHashingCollection) arg1Value;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return doHashingCollection(arg1Value_);
            }
            if (arg1Value instanceof PDictKeysView) {
                PDictKeysView arg1Value_1_ = (PDictKeysView) arg1Value;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return doPDictView(arg1Value_1_);
            }
            if (!PGuards.isPHashingCollection(arg1Value)) {
                if (!PGuards.isDictKeysView(arg1Value)) {
                    // insert adopts the data node as a child of this node before it is published.
                    GenericData s2_ = insert(new GenericData());
                    VarHandle.storeStoreFence();
                    this.generic_cache = s2_;
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    return doGeneric(frameValue, s2_, arg1Value, INLINED_GENERIC_GET_HASHING_STORAGE_NODE_);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * Builds a standalone node with zero state; the first execute call always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static HashingCollectionNodes.GetHashingStorageNode create() {
            return new GetHashingStorageNodeGen();
        }

        /**
         * The owner must supply a 3-bit state field, one per case, and one Node reference for the
         * generic data node.
         */
        @NeverDefault
        public static HashingCollectionNodes.GetHashingStorageNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 3), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

    /**
     * Seven cases chosen by the first argument's kind and whether the second is NoValue:
     * collection or keys view without a value (copy node), collection or keys view with a value
     * (shared collection node), string, other iterable, and a fallback that calls fail.
     */
    @GeneratedBy(HashingCollectionNodes.GetClonedHashingStorageNode.class)
    public static final class GetClonedHashingStorageNodeGen extends HashingCollectionNodes.GetClonedHashingStorageNode {

        /**
         * Bits 0..6 mark the seven cases; bits 7..12 belong to the inlined copy node, 13 bits in
         * all.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * The two children of the inlined copy node; the static INLINED_COPY_NODE reaches them
         * through handles.
         */
        @Child @UnsafeAccessedField private Node copyNode_field1_;
        @Child @UnsafeAccessedField private Node copyNode_field2_;
        /**
         * Shared by the two with-value cases and created by whichever of them runs first.
         */
        @Child private GetClonedHashingCollectionNode hashingCollectionNode;
        /**
         * Data node of the string case, holding two inlined children and four TruffleString
         * helpers.
         */
        @Child private StringData string_cache;
        /**
         * Data node of the iterable case, holding three inlined children and a GetNextNode.
         */
        @Child private IterableData iterable_cache;
        /**
         * Raise node passed to fail; null until the fallback first runs.
         */
        @Child private PRaiseNode fallback_raise_;

        /**
         * castToString uses bits 0..7 and set-item bits 8..13 of string_state_0_; the four
         * TruffleString helpers are plain cached children.
         */
        @GeneratedBy(HashingCollectionNodes.GetClonedHashingStorageNode.class)
        @DenyReplace
        private static final class StringData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilationFinal @UnsafeAccessedField private int string_state_0_;
            @Child @UnsafeAccessedField private Node string_castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node string_castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node string_setStorageItem__field1_;
            @Child @UnsafeAccessedField private Node string_setStorageItem__field2_;
            @Child @UnsafeAccessedField private Node string_setStorageItem__field3_;
            @Child @UnsafeAccessedField private Node string_setStorageItem__field4_;
            @Child @UnsafeAccessedField private Node string_setStorageItem__field5_;
            /**
             * Ordinary children, not inlined, set once in executeAndSpecialize before the data
             * node is published.
             */
            @Child CodePointLengthNode codePointLengthNode_;
            @Child CreateCodePointIteratorNode createCodePointIteratorNode_;
            @Child NextNode nextNode_;
            @Child FromCodePointNode fromCodePointNode_;

            StringData() {
            }

        }

        /**
         * getIter uses bits 0..1, errorProfile 2..23 and setStorageItem 24..29 of one int, 30 bits
         * in all, leaving two spare.
         */
        @GeneratedBy(HashingCollectionNodes.GetClonedHashingStorageNode.class)
        @DenyReplace
        private static final class IterableData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilationFinal @UnsafeAccessedField private int iterable_state_0_;
            @Child @UnsafeAccessedField private Node iterable_getIter__field1_;
            @Child @UnsafeAccessedField private Node iterable_getIter__field2_;
            /**
             * Plain cached child, set before this data node is published.
             */
            @Child GetNextNode nextNode_;
            @Child @UnsafeAccessedField private Node iterable_errorProfile__field1_;
            @Child @UnsafeAccessedField private Node iterable_errorProfile__field2_;
            @Child @UnsafeAccessedField private Node iterable_setStorageItem__field1_;
            @Child @UnsafeAccessedField private Node iterable_setStorageItem__field2_;
            @Child @UnsafeAccessedField private Node iterable_setStorageItem__field3_;
            @Child @UnsafeAccessedField private Node iterable_setStorageItem__field4_;
            @Child @UnsafeAccessedField private Node iterable_setStorageItem__field5_;

            IterableData() {
            }

        }

        @GeneratedBy(HashingCollectionNodes.GetClonedHashingStorageNode.class)
        @DenyReplace
        private static final class Inlined extends HashingCollectionNodes.GetClonedHashingStorageNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> copyNode_field1_;
            private final ReferenceField<Node> copyNode_field2_;
            private final ReferenceField<GetClonedHashingCollectionNode> hashingCollectionNode;
            private final ReferenceField<StringData> string_cache;
            private final ReferenceField<IterableData> iterable_cache;
            private final ReferenceField<PRaiseNode> fallback_raise_;
            private final HashingStorageCopy copyNode;
            private final CastToTruffleStringNode string_castToStringNode_;
            private final HashingStorageSetItem string_setStorageItem_;
            private final PyObjectGetIter iterable_getIter_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile iterable_errorProfile_;
            private final HashingStorageSetItem iterable_setStorageItem_;

            /**
             * Takes 13 bits and six references from the owner in the order inline() declares them:
             * the copy node's two children, the shared collection node, string data, iterable data
             * and raise node.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(HashingCollectionNodes.GetClonedHashingStorageNode.class);
                this.state_0_ = target.getState(0, 13);
                this.copyNode_field1_ = target.getReference(1, Node.class);
                this.copyNode_field2_ = target.getReference(2, Node.class);
                this.hashingCollectionNode = target.getReference(3, GetClonedHashingCollectionNode.class);
                this.string_cache = target.getReference(4, StringData.class);
                this.iterable_cache = target.getReference(5, IterableData.class);
                this.fallback_raise_ = target.getReference(6, PRaiseNode.class);
                // The copy node reads bits 7..12 of the owner's 13-bit state, just above the seven
                // case bits, and keeps its two children in the first two references.
                this.copyNode = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageCopy.class, state_0_.subUpdater(7, 6), copyNode_field1_, copyNode_field2_));
                // Inlined into StringData: cast node on bits 0..7 with two references.
                this.string_castToStringNode_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STRING__GET_CLONED_HASHING_STORAGE_NODE_STRING_STATE_0_UPDATER.subUpdater(0, 8), ReferenceField.create(StringData.lookup_(), "string_castToStringNode__field1_", Node.class), ReferenceField.create(StringData.lookup_(), "string_castToStringNode__field2_", Node.class)));
                // Set-item inlined into StringData on bits 8..13 with five references.
                this.string_setStorageItem_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, STRING__GET_CLONED_HASHING_STORAGE_NODE_STRING_STATE_0_UPDATER.subUpdater(8, 6), ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field1_", Node.class), ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field2_", Node.class), ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field3_", Node.class), ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field4_", Node.class), ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field5_", Node.class)));
                // Inlined into IterableData: getIter on bits 0..1 with two references.
                this.iterable_getIter_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, ITERABLE__GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field1_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field2_", Node.class)));
                // The error profile takes the widest range, 22 bits from bit 2.
                this.iterable_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, ITERABLE__GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(2, 22), ReferenceField.create(IterableData.lookup_(), "iterable_errorProfile__field1_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_errorProfile__field2_", Node.class)));
                // Set-item inlined into IterableData on bits 24..29 with five references.
                this.iterable_setStorageItem_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, ITERABLE__GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(24, 6), ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field1_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field2_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field3_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field4_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field5_", Node.class)));
            }

            // Returns false while a not yet active specialization would accept the arguments.
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value) {
                if ((state_0 & 0b1) == 0 && arg1Value instanceof PHashingCollection && PGuards.isNoValue(arg2Value)) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 && arg1Value instanceof PDictKeysView && PGuards.isNoValue(arg2Value)) {
                    return false;
                }
                if ((state_0 & 0b100) == 0 && arg1Value instanceof PHashingCollection && !PGuards.isNoValue(arg2Value)) {
                    return false;
                }
                if ((state_0 & 0b1000) == 0 && arg1Value instanceof PDictKeysView && !PGuards.isNoValue(arg2Value)) {
                    return false;
                }
                if ((state_0 & 0b10000) == 0 && PGuards.isString(arg1Value)) {
                    return false;
                }
                // The iterable case takes anything that PGuards reports as none of collection,
                // keys view or string, so while its bit is clear such objects make this guard
                // false and the call goes to specialization.
                if ((state_0 & 0b100000) == 0 && !PGuards.isPHashingCollection(arg1Value)) {
                    if (!PGuards.isDictKeysView(arg1Value)) {
                        if (!PGuards.isString(arg1Value)) {
                            return false;
                        }
                    }
                }
                // True only when every case whose guard accepts the arguments is already active;
                // execute tries active cases first, so the fallback only gets what none of them
                // took.
                return true;
            }

            @Override
            public HashingStorage execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
                // All reads go through arg0Value, the owner of the 13-bit state and six
                // references.
                int state_0 = this.state_0_.get(arg0Value);
                // The mask 0b111_1111 covers just the seven case bits, so the copy node's bits
                // 7..12 do not count as a specialized state.
                if ((state_0 & 0b111_1111) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        if (arg1Value instanceof PHashingCollection) {
                            PHashingCollection arg1Value_ = (PHashingCollection) arg1Value;
                            if (PGuards.isNoValue(arg2Value)) {
                                // arg0Value is passed as the owner of the copy node's bits and
                                // children.
                                return doHashingCollectionNoValue(arg0Value, arg1Value_, arg2Value, this.copyNode);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if (arg1Value instanceof PDictKeysView) {
                            PDictKeysView arg1Value_1_ = (PDictKeysView) arg1Value;
                            if (PGuards.isNoValue(arg2Value)) {
                                return doPDictKeyViewNoValue(arg0Value, arg1Value_1_, arg2Value, this.copyNode);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        if (arg1Value instanceof PHashingCollection) {
                            PHashingCollection arg1Value_2_ = (PHashingCollection) arg1Value;
                            // The shared node is null-checked because its bit and reference are
                            // written separately.
                            GetClonedHashingCollectionNode hashingCollectionNode_ = this.hashingCollectionNode.get(arg0Value);
                            if (hashingCollectionNode_ != null) {
                                if (!PGuards.isNoValue(arg2Value)) {
                                    return doHashingCollection(frameValue, arg1Value_2_, arg2Value, hashingCollectionNode_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        if (arg1Value instanceof PDictKeysView) {
                            PDictKeysView arg1Value_3_ = (PDictKeysView) arg1Value;
                            GetClonedHashingCollectionNode hashingCollectionNode_1_ = this.hashingCollectionNode.get(arg0Value);
                            if (hashingCollectionNode_1_ != null) {
                                if (!PGuards.isNoValue(arg2Value)) {
                                    return doPDictView(frameValue, arg1Value_3_, arg2Value, hashingCollectionNode_1_);
                                }
                            }
                        }
                    }
                    // One test of the three high case bits skips the string, iterable and fallback
                    // checks at once; e.g. a state of 0b101 fails it.
                    if ((state_0 & 0b111_0000) != 0) {
                        if ((state_0 & 0b1_0000) != 0) {
                            StringData s4_ = this.string_cache.get(arg0Value);
                            if (s4_ != null) {
                                if (PGuards.isString(arg1Value)) {
                                    // The TruffleString helpers come from the data node, while the
                                    // inlined cast and set-item nodes store their fields in it.
                                    return doString(s4_, arg1Value, arg2Value, this.string_castToStringNode_, this.string_setStorageItem_, s4_.codePointLengthNode_, s4_.createCodePointIteratorNode_, s4_.nextNode_, s4_.fromCodePointNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b10_0000) != 0) {
                            IterableData s5_ = this.iterable_cache.get(arg0Value);
                            if (s5_ != null) {
                                if (!(PGuards.isPHashingCollection(arg1Value))) {
                                    if (!(PGuards.isDictKeysView(arg1Value))) {
                                        if (!(PGuards.isString(arg1Value))) {
                                            // The inlined getIter, error profile and set-item
                                            // nodes keep their fields in s5_; the GetNextNode is a
                                            // plain child of it.
                                            return doIterable(frameValue, s5_, arg1Value, arg2Value, this.iterable_getIter_, s5_.nextNode_, this.iterable_errorProfile_, this.iterable_setStorageItem_);
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100_0000) != 0) {
                            PRaiseNode raise__ = this.fallback_raise_.get(arg0Value);
                            if (raise__ != null) {
                                // Rechecks the guards of inactive cases so the fallback does not
                                // take arguments a not yet active case would accept; those go to
                                // specialization instead.
                                if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                                    return fail(arg1Value, arg2Value, raise__);
                                }
                            }
                        }
                    }
                }
                // No active case matched: drop compiled code before the compilation-final fields
                // change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Order settles overlaps: NoValue cases before with-value ones, collections before
             * keys views, strings before the iterable case, and the fallback block last, with no
             * guard.
             */
            private HashingStorage executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                {
                    if (arg1Value instanceof PHashingCollection) {
                        PHashingCollection arg1Value_ = (PHashingCollection) arg1Value;
                        if (PGuards.isNoValue(arg2Value)) {
                            state_0 = state_0 | 0b1;
                            this.state_0_.set(arg0Value, state_0);
                            return doHashingCollectionNoValue(arg0Value, arg1Value_, arg2Value, this.copyNode);
                        }
                    }
                }
                {
                    if (arg1Value instanceof PDictKeysView) {
                        PDictKeysView arg1Value_1_ = (PDictKeysView) arg1Value;
                        if (PGuards.isNoValue(arg2Value)) {
                            state_0 = state_0 | 0b10;
                            this.state_0_.set(arg0Value, state_0);
                            return doPDictKeyViewNoValue(arg0Value, arg1Value_1_, arg2Value, this.copyNode);
                        }
                    }
                }
                {
                    if (arg1Value instanceof PHashingCollection) {
                        PHashingCollection arg1Value_2_ = (PHashingCollection) arg1Value;
                        if (!PGuards.isNoValue(arg2Value)) {
                            // Reuses the node the keys-view case may already have created, so both
                            // with-value cases share one instance.
                            GetClonedHashingCollectionNode hashingCollectionNode_1_shared = this.hashingCollectionNode.get(arg0Value);
                            GetClonedHashingCollectionNode hashingCollectionNode_1;
                            if (hashingCollectionNode_1_shared != null) {
                                hashingCollectionNode_1 = hashingCollectionNode_1_shared;
                            } else {
                                // Inserted into the owner so it is adopted even though the
                                // reference may end up shared.
                                hashingCollectionNode_1 = arg0Value.insert(GetClonedHashingCollectionNodeGen.create());
                                // A null here would read as "not yet created" to every later
                                // caller, so it is rejected.
                                if (hashingCollectionNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Published only if still unset; the fence orders the node's
                            // construction before the reference becomes visible.
                            if (this.hashingCollectionNode.get(arg0Value) == null) {
                                VarHandle.storeStoreFence();
                                this.hashingCollectionNode.set(arg0Value, hashingCollectionNode_1);
                            }
                            state_0 = state_0 | 0b100;
                            this.state_0_.set(arg0Value, state_0);
                            return doHashingCollection(frameValue, arg1Value_2_, arg2Value, hashingCollectionNode_1);
                        }
                    }
                }
                {
                    if (arg1Value instanceof PDictKeysView) {
                        PDictKeysView arg1Value_3_ = (PDictKeysView) arg1Value;
                        if (!PGuards.isNoValue(arg2Value)) {
                            // Same sharing as the collection case: an existing node is reused,
                            // else a new one is created and published.
                            GetClonedHashingCollectionNode hashingCollectionNode_3_shared = this.hashingCollectionNode.get(arg0Value);
                            GetClonedHashingCollectionNode hashingCollectionNode_3;
                            if (hashingCollectionNode_3_shared != null) {
                                hashingCollectionNode_3 = hashingCollectionNode_3_shared;
                            } else {
                                hashingCollectionNode_3 = arg0Value.insert(GetClonedHashingCollectionNodeGen.create());
                                if (hashingCollectionNode_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.hashingCollectionNode.get(arg0Value) == null) {
                                VarHandle.storeStoreFence();
                                this.hashingCollectionNode.set(arg0Value, hashingCollectionNode_3);
                            }
                            state_0 = state_0 | 0b1000;
                            this.state_0_.set(arg0Value, state_0);
                            return doPDictView(frameValue, arg1Value_3_, arg2Value, hashingCollectionNode_3);
                        }
                    }
                }
                {
                    if (PGuards.isString(arg1Value)) {
                        // Data node for the string case, adopted by the owner before its children
                        // are filled in.
                        StringData s4_ = arg0Value.insert(new StringData());
                        // Each helper is inserted into the data node so it is adopted there; a
                        // null one would look uninitialized, hence the checks.
                        s4_.codePointLengthNode_ = s4_.insert(CodePointLengthNode.create());
                        Objects.requireNonNull(s4_.codePointLengthNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.createCodePointIteratorNode_ = s4_.insert(CreateCodePointIteratorNode.create());
                        Objects.requireNonNull(s4_.createCodePointIteratorNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.nextNode_ = s4_.insert(NextNode.create());
                        Objects.requireNonNull(s4_.nextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.fromCodePointNode_ = s4_.insert(FromCodePointNode.create());
                        Objects.requireNonNull(s4_.fromCodePointNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence comes after all four children are set, so a reader of the
                        // reference never sees one of them null.
                        VarHandle.storeStoreFence();
                        this.string_cache.set(arg0Value, s4_);
                        state_0 = state_0 | 0b1_0000;
                        this.state_0_.set(arg0Value, state_0);
                        return doString(s4_, arg1Value, arg2Value, this.string_castToStringNode_, this.string_setStorageItem_, s4_.codePointLengthNode_, s4_.createCodePointIteratorNode_, s4_.nextNode_, s4_.fromCodePointNode_);
                    }
                }
                {
                    if (!PGuards.isPHashingCollection(arg1Value)) {
                        if (!PGuards.isDictKeysView(arg1Value)) {
                            if (!PGuards.isString(arg1Value)) {
                                // Data node for the iterable case; only its GetNextNode is set
                                // here, the inlined children start zero.
                                IterableData s5_ = arg0Value.insert(new IterableData());
                                s5_.nextNode_ = s5_.insert(GetNextNode.create());
                                Objects.requireNonNull(s5_.nextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.iterable_cache.set(arg0Value, s5_);
                                state_0 = state_0 | 0b10_0000;
                                this.state_0_.set(arg0Value, state_0);
                                return doIterable(frameValue, s5_, arg1Value, arg2Value, this.iterable_getIter_, s5_.nextNode_, this.iterable_errorProfile_, this.iterable_setStorageItem_);
                            }
                        }
                    }
                }
                {
                    // Reached only when every earlier block declined; the raise node is created
                    // once, and bit 0b100_0000 lets execute call fail directly once fallbackGuard_
                    // agrees.
                    PRaiseNode raise__ = arg0Value.insert(PRaiseNode.create());
                    Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_raise_.set(arg0Value, raise__);
                    state_0 = state_0 | 0b100_0000;
                    this.state_0_.set(arg0Value, state_0);
                    return fail(arg1Value, arg2Value, raise__);
                }
            }

        }

        /**
         * A node with a single case: execute always calls doHashingCollection with this node as
         * the target of two inlined children, a set-value node and a copy node.
         */
        @GeneratedBy(HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode.class)
        static final class GetClonedHashingCollectionNodeGen extends HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode {

            /**
             * Handle on this class's state int, split between the two inlined children.
             */
            private static final StateField STATE_0_GetClonedHashingCollectionNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The set-value node takes bits 0..1 and two references, matching the 2 bits and two
             * references its inline method requires.
             */
            private static final HashingCollectionNodes.SetValueHashingStorageNode INLINED_SET_VALUE_ = SetValueHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.SetValueHashingStorageNode.class, STATE_0_GetClonedHashingCollectionNode_UPDATER.subUpdater(0, 2), ReferenceField.create(MethodHandles.lookup(), "setValue__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setValue__field2_", Node.class)));
            /**
             * The copy node takes bits 2..7 and two more references, so 8 bits of state_0_ are
             * used.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_GetClonedHashingCollectionNode_UPDATER.subUpdater(2, 6), ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));
            /**
             * Holds only the bits of the inlined children; this node has no case bits of its own.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node setValue__field1_;
            @Child @UnsafeAccessedField private Node setValue__field2_;
            @Child @UnsafeAccessedField private Node copyNode__field1_;
            @Child @UnsafeAccessedField private Node copyNode__field2_;

            private GetClonedHashingCollectionNodeGen() {
            }

            @Override
            HashingStorage execute(VirtualFrame frameValue, PHashingCollection arg0Value, Object arg1Value) {
                // This node owns the inlined children's fields, so it is passed as their target.
                Node inliningTarget__ = this;
                return GetClonedHashingCollectionNode.doHashingCollection(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_SET_VALUE_, INLINED_COPY_NODE_);
            }

            /**
             * Builds a node with zero state; used by both with-value cases of the cloned-storage
             * node.
             */
            @NeverDefault
            public static HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode create() {
                return new GetClonedHashingCollectionNodeGen();
            }

        }

        /**
         * Handle on the standalone node's state int; the static copy node uses bits 7..12 of it.
         */
        private static final StateField STATE_0_GetClonedHashingStorageNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Handle on StringData's state int for the static string children.
         */
        private static final StateField STRING__GET_CLONED_HASHING_STORAGE_NODE_STRING_STATE_0_UPDATER = StateField.create(StringData.lookup_(), "string_state_0_");

        /**
         * Handle on IterableData's state int for the static iterable children.
         */
        private static final StateField ITERABLE__GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_0_UPDATER = StateField.create(IterableData.lookup_(), "iterable_state_0_");

        /**
         * Same bits 7..12 layout as the inlined form, bound to this class's own fields, so one
         * static instance serves every standalone node with this node as target.
         */
        private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_GetClonedHashingStorageNode_UPDATER.subUpdater(7, 6), ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class)));

        /**
         * Static cast node bound to StringData fields, used with the s4_ of whichever node calls
         * it.
         */
        private static final CastToTruffleStringNode INLINED_STRING_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STRING__GET_CLONED_HASHING_STORAGE_NODE_STRING_STATE_0_UPDATER.subUpdater(0, 8), ReferenceField.create(StringData.lookup_(), "string_castToStringNode__field1_", Node.class), ReferenceField.create(StringData.lookup_(), "string_castToStringNode__field2_", Node.class)));
        private static final HashingStorageSetItem INLINED_STRING_SET_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, STRING__GET_CLONED_HASHING_STORAGE_NODE_STRING_STATE_0_UPDATER.subUpdater(8, 6), ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field1_", Node.class), ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field2_", Node.class), ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field3_", Node.class), ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field4_", Node.class), ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field5_", Node.class)));

        /**
         * Static iterable children bound to IterableData fields, paired at call time with that
         * node's s5_.
         */
        private static final PyObjectGetIter INLINED_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, ITERABLE__GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field1_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field2_", Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ITERABLE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, ITERABLE__GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(2, 22), ReferenceField.create(IterableData.lookup_(), "iterable_errorProfile__field1_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_errorProfile__field2_", Node.class)));
        private static final HashingStorageSetItem INLINED_ITERABLE_SET_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, ITERABLE__GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(24, 6), ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field1_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field2_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field3_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field4_", Node.class), ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field5_", Node.class)));

        /**
         * Private: instances come only from create().
         */
        private GetClonedHashingStorageNodeGen() {
        }

        // Returns false while a not yet active specialization would accept the arguments.
        private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value) {
            if ((state_0 & 0b1) == 0 && arg1Value instanceof PHashingCollection && PGuards.isNoValue(arg2Value)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 && arg1Value instanceof PDictKeysView && PGuards.isNoValue(arg2Value)) {
                return false;
            }
            if ((state_0 & 0b100) == 0 && arg1Value instanceof PHashingCollection && !PGuards.isNoValue(arg2Value)) {
                return false;
            }
            if ((state_0 & 0b1000) == 0 && arg1Value instanceof PDictKeysView && !PGuards.isNoValue(arg2Value)) {
                return false;
            }
            if ((state_0 & 0b10000) == 0 && PGuards.isString(arg1Value)) {
                return false;
            }
            if ((state_0 & 0b100000) == 0 && !PGuards.isPHashingCollection(arg1Value)) {
                if (!PGuards.isDictKeysView(arg1Value)) {
                    if (!PGuards.isString(arg1Value)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public HashingStorage execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            // Mirrors the inlined execute, reading this node's own fields and using the static
            // inlined children.
            int state_0 = this.state_0_;
            if ((state_0 & 0b111_1111) != 0) {
                if ((state_0 & 0b1) != 0) {
                    if (arg1Value instanceof PHashingCollection) {
                        PHashingCollection arg1Value_ = (PHashingCollection) arg1Value;
                        if (PGuards.isNoValue(arg2Value)) {
                            // Passes this, not arg0Value, because the static copy node's fields
                            // are on this node.
                            return doHashingCollectionNoValue(this, arg1Value_, arg2Value, INLINED_COPY_NODE);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    if (arg1Value instanceof PDictKeysView) {
                        PDictKeysView arg1Value_1_ = (PDictKeysView) arg1Value;
                        if (PGuards.isNoValue(arg2Value)) {
                            return doPDictKeyViewNoValue(this, arg1Value_1_, arg2Value, INLINED_COPY_NODE);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0) {
                    if (arg1Value instanceof PHashingCollection) {
                        PHashingCollection arg1Value_2_ = (PHashingCollection) arg1Value;
                        GetClonedHashingCollectionNode hashingCollectionNode_ = this.hashingCollectionNode;
                        if (hashingCollectionNode_ != null) {
                            if (!PGuards.isNoValue(arg2Value)) {
                                return doHashingCollection(frameValue, arg1Value_2_, arg2Value, hashingCollectionNode_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0) {
                    if (arg1Value instanceof PDictKeysView) {
                        PDictKeysView arg1Value_3_ = (PDictKeysView) arg1Value;
                        GetClonedHashingCollectionNode hashingCollectionNode_1 = this.hashingCollectionNode;
                        if (hashingCollectionNode_1 != null) {
                            if (!PGuards.isNoValue(arg2Value)) {
                                return doPDictView(frameValue, arg1Value_3_, arg2Value, hashingCollectionNode_1);
                            }
                        }
                    }
                }
                if ((state_0 & 0b111_0000) != 0) {
                    if ((state_0 & 0b1_0000) != 0) {
                        StringData s4_ = this.string_cache;
                        if (s4_ != null) {
                            if (PGuards.isString(arg1Value)) {
                                // The static inlined children get their state from s4_, so one set
                                // of them serves every instance.
                                return doString(s4_, arg1Value, arg2Value, INLINED_STRING_CAST_TO_STRING_NODE_, INLINED_STRING_SET_STORAGE_ITEM_, s4_.codePointLengthNode_, s4_.createCodePointIteratorNode_, s4_.nextNode_, s4_.fromCodePointNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10_0000) != 0) {
                        IterableData s5_ = this.iterable_cache;
                        if (s5_ != null) {
                            if (!(PGuards.isPHashingCollection(arg1Value))) {
                                if (!(PGuards.isDictKeysView(arg1Value))) {
                                    if (!(PGuards.isString(arg1Value))) {
                                        // Same pairing for the iterable case: static children with
                                        // this node's s5_.
                                        return doIterable(frameValue, s5_, arg1Value, arg2Value, INLINED_ITERABLE_GET_ITER_, s5_.nextNode_, INLINED_ITERABLE_ERROR_PROFILE_, INLINED_ITERABLE_SET_STORAGE_ITEM_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100_0000) != 0) {
                        PRaiseNode raise__ = this.fallback_raise_;
                        if (raise__ != null) {
                            if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                                return fail(arg1Value, arg2Value, raise__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // State is about to change, so compiled code that assumed the old state is dropped
            // first.
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Same guard order as the inlined form, writing this node's fields directly instead of
         * through handles.
         */
        private HashingStorage executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            if (arg1Value instanceof PHashingCollection) {
                PHashingCollection arg1Value_ = (PHashingCollection) arg1Value;
                if (PGuards.isNoValue(arg2Value)) {
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return doHashingCollectionNoValue(this, arg1Value_, arg2Value, INLINED_COPY_NODE);
                }
            }
            if (arg1Value instanceof PDictKeysView) {
                PDictKeysView arg1Value_1_ = (PDictKeysView) arg1Value;
                if (PGuards.isNoValue(arg2Value)) {
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return doPDictKeyViewNoValue(this, arg1Value_1_, arg2Value, INLINED_COPY_NODE);
                }
            }
            if (arg1Value instanceof PHashingCollection) {
                PHashingCollection arg1Value_2_ = (PHashingCollection) arg1Value;
                if (!PGuards.isNoValue(arg2Value)) {
                    GetClonedHashingCollectionNode hashingCollectionNode__shared = this.hashingCollectionNode;
                    GetClonedHashingCollectionNode hashingCollectionNode_;
                    if (hashingCollectionNode__shared != null) {
                        hashingCollectionNode_ = hashingCollectionNode__shared;
                    } else {
                        // insert adopts the new collection node as a child of this node.
                        hashingCollectionNode_ = insert(GetClonedHashingCollectionNodeGen.create());
                        if (hashingCollectionNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.hashingCollectionNode == null) {
                        VarHandle.storeStoreFence();
                        this.hashingCollectionNode = hashingCollectionNode_;
                    }
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    return doHashingCollection(frameValue, arg1Value_2_, arg2Value, hashingCollectionNode_);
                }
            }
            if (arg1Value instanceof PDictKeysView) {
                PDictKeysView arg1Value_3_ = (PDictKeysView) arg1Value;
                if (!PGuards.isNoValue(arg2Value)) {
                    GetClonedHashingCollectionNode hashingCollectionNode_1_shared = this.hashingCollectionNode;
                    GetClonedHashingCollectionNode hashingCollectionNode_1;
                    if (hashingCollectionNode_1_shared != null) {
                        hashingCollectionNode_1 = hashingCollectionNode_1_shared;
                    } else {
                        hashingCollectionNode_1 = insert(GetClonedHashingCollectionNodeGen.create());
                        if (hashingCollectionNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.hashingCollectionNode == null) {
                        VarHandle.storeStoreFence();
                        this.hashingCollectionNode = hashingCollectionNode_1;
                    }
                    state_0 = state_0 | 0b1000;
                    this.state_0_ = state_0;
                    return doPDictView(frameValue, arg1Value_3_, arg2Value, hashingCollectionNode_1);
                }
            }
            if (PGuards.isString(arg1Value)) {
                // Data node for strings; all four helpers are set before the fence and publication
                // below.
                StringData s4_ = insert(new StringData());
                s4_.codePointLengthNode_ = s4_.insert(CodePointLengthNode.create());
                Objects.requireNonNull(s4_.codePointLengthNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.createCodePointIteratorNode_ = s4_.insert(CreateCodePointIteratorNode.create());
                Objects.requireNonNull(s4_.createCodePointIteratorNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.nextNode_ = s4_.insert(NextNode.create());
                Objects.requireNonNull(s4_.nextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.fromCodePointNode_ = s4_.insert(FromCodePointNode.create());
                Objects.requireNonNull(s4_.fromCodePointNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.string_cache = s4_;
                state_0 = state_0 | 0b1_0000;
                this.state_0_ = state_0;
                return doString(s4_, arg1Value, arg2Value, INLINED_STRING_CAST_TO_STRING_NODE_, INLINED_STRING_SET_STORAGE_ITEM_, s4_.codePointLengthNode_, s4_.createCodePointIteratorNode_, s4_.nextNode_, s4_.fromCodePointNode_);
            }
            if (!PGuards.isPHashingCollection(arg1Value)) {
                if (!PGuards.isDictKeysView(arg1Value)) {
                    if (!PGuards.isString(arg1Value)) {
                        IterableData s5_ = insert(new IterableData());
                        s5_.nextNode_ = s5_.insert(GetNextNode.create());
                        Objects.requireNonNull(s5_.nextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.iterable_cache = s5_;
                        state_0 = state_0 | 0b10_0000;
                        this.state_0_ = state_0;
                        return doIterable(frameValue, s5_, arg1Value, arg2Value, INLINED_ITERABLE_GET_ITER_, s5_.nextNode_, INLINED_ITERABLE_ERROR_PROFILE_, INLINED_ITERABLE_SET_STORAGE_ITEM_);
                    }
                }
            }
            {
                // Last block with no guard: creates and publishes the raise node, sets the
                // fallback bit and calls fail.
                PRaiseNode raise__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raise_ = raise__;
                state_0 = state_0 | 0b100_0000;
                this.state_0_ = state_0;
                return fail(arg1Value, arg2Value, raise__);
            }
        }

        /**
         * Builds a standalone node with zero state.
         */
        @NeverDefault
        public static HashingCollectionNodes.GetClonedHashingStorageNode create() {
            return new GetClonedHashingStorageNodeGen();
        }

        /**
         * The owner must supply 13 state bits and six Node references, in the order the Inlined
         * constructor reads them.
         */
        @NeverDefault
        public static HashingCollectionNodes.GetClonedHashingStorageNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 13), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

    /**
     * Has no cases of its own: every form calls doSetItem with a HashingStorageSetItem node and
     * differs only in where that node's state lives, in this node, in an owner, or nowhere for the
     * uncached form.
     */
    @GeneratedBy(HashingCollectionNodes.SetItemNode.class)
    public static final class SetItemNodeGen extends HashingCollectionNodes.SetItemNode {

        /**
         * All six bits and five references belong to the inlined set-item node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node setItem__field1_;
        @Child @UnsafeAccessedField private Node setItem__field2_;
        @Child @UnsafeAccessedField private Node setItem__field3_;
        @Child @UnsafeAccessedField private Node setItem__field4_;
        @Child @UnsafeAccessedField private Node setItem__field5_;

        /**
         * Handle form whose state lives in an owner node passed as arg0Value.
         */
        @GeneratedBy(HashingCollectionNodes.SetItemNode.class)
        @DenyReplace
        private static final class Inlined extends HashingCollectionNodes.SetItemNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> setItem__field1_;
            private final ReferenceField<Node> setItem__field2_;
            private final ReferenceField<Node> setItem__field3_;
            private final ReferenceField<Node> setItem__field4_;
            private final ReferenceField<Node> setItem__field5_;
            private final HashingStorageSetItem setItem_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(HashingCollectionNodes.SetItemNode.class);
                // The owner supplies exactly the set-item node's 6 bits and five references, which
                // are passed through unchanged.
                this.state_0_ = target.getState(0, 6);
                this.setItem__field1_ = target.getReference(1, Node.class);
                this.setItem__field2_ = target.getReference(2, Node.class);
                this.setItem__field3_ = target.getReference(3, Node.class);
                this.setItem__field4_ = target.getReference(4, Node.class);
                this.setItem__field5_ = target.getReference(5, Node.class);
                this.setItem_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, state_0_.subUpdater(0, 6), setItem__field1_, setItem__field2_, setItem__field3_, setItem__field4_, setItem__field5_));
            }

            @Override
            public void execute(Frame frameValue, Node arg0Value, PHashingCollection arg1Value, Object arg2Value, Object arg3Value) {
                // With assertions enabled, checks that arg0Value really holds the fields this
                // handle was built for; with a wrong owner the handles would touch unrelated
                // fields.
                assert InlineSupport.validate(arg0Value, this.state_0_, this.setItem__field1_, this.setItem__field2_, this.setItem__field3_, this.setItem__field4_, this.setItem__field5_);
                SetItemNode.doSetItem(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, this.setItem_);
            }

        }

        /**
         * Form used without a node tree; it keeps no state and pairs doSetItem with the uncached
         * set-item node.
         */
        @GeneratedBy(HashingCollectionNodes.SetItemNode.class)
        @DenyReplace
        private static final class Uncached extends HashingCollectionNodes.SetItemNode implements UnadoptableNode {

            @Override
            public void execute(Frame frameValue, Node arg0Value, PHashingCollection arg1Value, Object arg2Value, Object arg3Value) {
                // If reached from compiled code, control moves to the interpreter and that code is
                // invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                SetItemNode.doSetItem(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached());
            }

        }

        private static final StateField STATE_0_SetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Static inlined child bound to this class's own fields, so each standalone instance
         * passes itself as the target.
         */
        private static final HashingStorageSetItem INLINED_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, STATE_0_SetItemNode_UPDATER.subUpdater(0, 6), ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", Node.class)));

        /**
         * One shared stateless instance, returned by every getUncached call.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Private: instances come from create(), inline() or getUncached().
         */
        private SetItemNodeGen() {
        }

        @Override
        public void execute(Frame frameValue, Node arg0Value, PHashingCollection arg1Value, Object arg2Value, Object arg3Value) {
            // Passes this as the target because INLINED_SET_ITEM_ is bound to this class's fields;
            // arg0Value is not used here.
            SetItemNode.doSetItem(frameValue, this, arg1Value, arg2Value, arg3Value, INLINED_SET_ITEM_);
        }

        @NeverDefault
        public static HashingCollectionNodes.SetItemNode create() {
            return new SetItemNodeGen();
        }

        @NeverDefault
        public static HashingCollectionNodes.SetItemNode getUncached() {
            return UNCACHED;
        }

        /**
         * The owner must supply 6 state bits and five Node references, all handed to the inlined
         * set-item node.
         */
        @NeverDefault
        public static HashingCollectionNodes.SetItemNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 6), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

}
