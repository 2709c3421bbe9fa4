/*
 * Sets a string key in an economic-map hashing storage through two implementations of
 * EconomicMapSetStringKey: a shared uncached singleton and an inlined variant whose state lives in
 * fields of the calling node. Both end in EconomicMapSetStringKey.doIt, passing it a Python hash
 * node and an ObjectHashMap put node. The inlined variant divides its sixteen required fields
 * between those two helpers. Callers of the inlined variant must pass, as inliningTarget, the node
 * that owns the fields described by the InlineTarget.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(EconomicMapStorage.class)
public final class EconomicMapStorageFactory {
  @GeneratedBy(EconomicMapStorage.EconomicMapSetStringKey.class)
  public static final class EconomicMapSetStringKeyNodeGen {
    /**
     * One stateless instance is shared by every caller, since the uncached path keeps no profiling
     * state.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static EconomicMapStorage.EconomicMapSetStringKey getUncached() {
      return UNCACHED;
    }

    /**
     * Builds an inlined node over caller-owned fields; the order of the required fields below
     * fixes the slot indices read in the constructor.
     */
    @NeverDefault
    public static EconomicMapStorage.EconomicMapSetStringKey inline(@RequiredFields({
        // Sixteen slots in order: 0 is a 15-bit state for hashing, 1 is a 28-bit state for
        // putting, 2 to 5 are node references for hashing, 6 to 13 are ints and 14 to 15 node
        // references for putting.
        @RequiredField(bits = 15, value = StateField.class),
        @RequiredField(bits = 28, value = StateField.class),
        @RequiredField(type = Node.class, value = ReferenceField.class),
        @RequiredField(type = Node.class, value = ReferenceField.class),
        @RequiredField(type = Node.class, value = ReferenceField.class),
        @RequiredField(type = Node.class, value = ReferenceField.class),
        @RequiredField(value = IntField.class),
        @RequiredField(value = IntField.class),
        @RequiredField(value = IntField.class),
        @RequiredField(value = IntField.class),
        @RequiredField(value = IntField.class),
        @RequiredField(value = IntField.class),
        @RequiredField(value = IntField.class),
        @RequiredField(value = IntField.class),
        @RequiredField(type = Node.class, value = ReferenceField.class),
        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
      return new EconomicMapSetStringKeyNodeGen.Inlined(target);
    }

    @GeneratedBy(EconomicMapStorage.EconomicMapSetStringKey.class)
    @DenyReplace
    private static final class Inlined extends EconomicMapStorage.EconomicMapSetStringKey implements UnadoptableNode {
      private final StateField hashNodeState;
      private final StateField putNodeState;
      private final ReferenceField<Node> hashNodeField1;
      private final ReferenceField<Node> hashNodeField2;
      private final ReferenceField<Node> hashNodeField3;
      private final ReferenceField<Node> hashNodeField4;
      private final IntField putNodeField1;
      private final IntField putNodeField2;
      private final IntField putNodeField3;
      private final IntField putNodeField4;
      private final IntField putNodeField5;
      private final IntField putNodeField6;
      private final IntField putNodeField7;
      private final IntField putNodeField8;
      private final ReferenceField<Node> putNodeField9;
      private final ReferenceField<Node> putNodeField10;

      /**
       * Helper nodes built once over slices of this node's fields, so their state is also stored
       * in the inlining target.
       */
      private final PyObjectHashNode hashNode_;
      private final ObjectHashMap.PutNode putNode_;

      private Inlined(InlineTarget target) {
        // Guards against a target describing fields for an unrelated node class.
        assert target.getTargetClass().isAssignableFrom(EconomicMapStorage.EconomicMapSetStringKey.class);
        // Slot 0 with 15 bits must match the 15-bit hash state declared in the required fields; a
        // mismatch would misread the caller's field layout.
        this.hashNodeState = target.getState(0, 15);
        this.putNodeState = target.getState(1, 28);
        this.hashNodeField1 = target.getReference(2, Node.class);
        this.hashNodeField2 = target.getReference(3, Node.class);
        this.hashNodeField3 = target.getReference(4, Node.class);
        this.hashNodeField4 = target.getReference(5, Node.class);
        this.putNodeField1 = target.getPrimitive(6, IntField.class);
        this.putNodeField2 = target.getPrimitive(7, IntField.class);
        this.putNodeField3 = target.getPrimitive(8, IntField.class);
        this.putNodeField4 = target.getPrimitive(9, IntField.class);
        this.putNodeField5 = target.getPrimitive(10, IntField.class);
        this.putNodeField6 = target.getPrimitive(11, IntField.class);
        this.putNodeField7 = target.getPrimitive(12, IntField.class);
        this.putNodeField8 = target.getPrimitive(13, IntField.class);
        this.putNodeField9 = target.getReference(14, Node.class);
        this.putNodeField10 = target.getReference(15, Node.class);
        // The hash node receives bits 0 to 14 of its state field plus the four references from
        // slots 2 to 5.
        this.hashNode_ = PyObjectHashNodeGen.inline(InlineTarget.create(PyObjectHashNode.class, this.hashNodeState.subUpdater(0, 15), this.hashNodeField1, this.hashNodeField2, this.hashNodeField3, this.hashNodeField4));
        // The put node receives all 28 bits of the second state field, the eight ints from slots 6
        // to 13 and the references from slots 14 and 15.
        this.putNode_ = ObjectHashMapFactory.PutNodeGen.inline(InlineTarget.create(ObjectHashMap.PutNode.class, this.putNodeState.subUpdater(0, 28), this.putNodeField1, this.putNodeField2, this.putNodeField3, this.putNodeField4, this.putNodeField5, this.putNodeField6, this.putNodeField7, this.putNodeField8, this.putNodeField9, this.putNodeField10));
      }

      @Override
      public void execute(Node inliningTarget, HashingStorage storage, TruffleString key, Object value) {
        // Checks only under assertions that inliningTarget really holds these fields; with
        // assertions off, a wrong node goes unnoticed here.
        assert InlineSupport.validate(inliningTarget, this.hashNodeState, this.hashNodeField1, this.hashNodeField2, this.hashNodeField3, this.hashNodeField4, this.putNodeState, this.putNodeField1, this.putNodeField2, this.putNodeField3, this.putNodeField4, this.putNodeField5, this.putNodeField6, this.putNodeField7, this.putNodeField8, this.putNodeField9, this.putNodeField10);
        // Hashing and insertion are left to doIt; this method only supplies the helpers bound to
        // the caller's fields.
        EconomicMapStorage.EconomicMapSetStringKey.doIt(inliningTarget, storage, key, value, this.hashNode_, this.putNode_);
      }
    }

    @GeneratedBy(EconomicMapStorage.EconomicMapSetStringKey.class)
    @DenyReplace
    private static final class Uncached extends EconomicMapStorage.EconomicMapSetStringKey implements UnadoptableNode {
      /**
       * Carries no cached state, so the same instance can run from any context.
       */
      @Override
      @CompilerDirectives.TruffleBoundary
      public void execute(Node inliningTarget, HashingStorage storage, TruffleString key, Object value) {
        // Uses uncached hash and put nodes, so no specialization state is kept between calls.
        EconomicMapStorage.EconomicMapSetStringKey.doIt(inliningTarget, storage, key, value, PyObjectHashNode.getUncached(), ObjectHashMapFactory.PutNodeGen.getUncached());
      }
    }
  }
}
