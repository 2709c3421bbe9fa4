/*
 * Builds the inlinable form of PyObjectDir, which returns a PList for an object by handing
 * PyObjectDir.dir a list-sort node, a list-construction node, a unary call node bound to the
 * __dir__ special method name and a lazy raise node. There is one specialization: the first
 * execute creates the three cached nodes under the host node, publishes them and sets state bit 0,
 * and later calls reuse them while the bit and all three fields are set. All state lives in fields
 * of the host node, reached through the handles kept in Inlined.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.list.ListBuiltins.ListSortNode;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.builtins.ListNodes.ConstructListNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectDir.class)
public final class PyObjectDirNodeGen {

    /**
     * Needs a state field of at least 2 bits and four reference fields, read by index: 1 sort
     * node, 2 list-construction node, 3 __dir__ call node, 4 raise helper storage.
     */
    @NeverDefault
    public static PyObjectDir inline(@RequiredField(bits = 2, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Holds only handles; the cached nodes themselves are stored on whichever host node is passed
     * as arg0Value.
     */
    @GeneratedBy(PyObjectDir.class)
    @DenyReplace
    private static final class Inlined extends PyObjectDir implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<ListSortNode> sortNode_;
        private final ReferenceField<ConstructListNode> constructListNode_;
        private final ReferenceField<LookupAndCallUnaryNode> callDir_;
        private final ReferenceField<Node> raiseNode__field1_;
        private final Lazy raiseNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectDir.class);
            // Bit 0 marks dir as active and bit 1 belongs to the lazy raise helper, which is why
            // the state range is 2 bits wide.
            this.state_0_ = target.getState(0, 2);
            this.sortNode_ = target.getReference(1, ListSortNode.class);
            this.constructListNode_ = target.getReference(2, ConstructListNode.class);
            this.callDir_ = target.getReference(3, LookupAndCallUnaryNode.class);
            this.raiseNode__field1_ = target.getReference(4, Node.class);
            this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class,
                    this.state_0_.subUpdater(1, 1), this.raiseNode__field1_));
        }

        @Override
        public PList execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
            int state_0 = this.state_0_.get(arg0Value);
            // Each of the three cached fields is also checked for null, so a host whose bit is set
            // but whose nodes are missing goes through specialization again instead of passing
            // null.
            if ((state_0 & 0b1) != 0 /* is-active dir(VirtualFrame, Node, Object, ListSortNode, ConstructListNode, LookupAndCallUnaryNode, Lazy) */) {
                ListSortNode sortNode__ = this.sortNode_.get(arg0Value);
                if (sortNode__ != null) {
                    ConstructListNode constructListNode__ = this.constructListNode_.get(arg0Value);
                    if (constructListNode__ != null) {
                        LookupAndCallUnaryNode callDir__ = this.callDir_.get(arg0Value);
                        if (callDir__ != null) {
                            // Runs only with assertions enabled: arg0Value must actually carry the
                            // state and raise-helper fields this instance was built for.
                            assert InlineSupport.validate(arg0Value, state_0_, raiseNode__field1_);
                            return PyObjectDir.dir(frameValue, arg0Value, arg1Value, sortNode__, constructListNode__, callDir__, this.raiseNode_);
                        }
                    }
                }
            }
            // Leaves compiled code and invalidates it before the cache is built.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Creates new sort, construction and __dir__ call nodes on each call, overwriting any
         * earlier ones, then sets bit 0 and performs the dir call for the current argument. Each
         * node is adopted by the host, refused if null because null means uninitialized, and
         * published after a store-store fence so it is fully built before the fast path can read
         * it.
         */
        private PList executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
            int state_0 = this.state_0_.get(arg0Value);
            ListSortNode sortNode__ = arg0Value.insert(ListSortNode.create());
            sortNode__ = Objects.requireNonNull(sortNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.sortNode_.set(arg0Value, sortNode__);
            ConstructListNode constructListNode__ = arg0Value.insert(ConstructListNode.create());
            constructListNode__ = Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.constructListNode_.set(arg0Value, constructListNode__);
            LookupAndCallUnaryNode callDir__ = arg0Value.insert(LookupAndCallUnaryNode.create(SpecialMethodNames.T___DIR__));
            callDir__ = Objects.requireNonNull(callDir__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callDir_.set(arg0Value, callDir__);
            // State is written last, after all three fields, so a reader that sees bit 0 also
            // finds the nodes; e.g. a fresh state 0 becomes 0b1 while the raise helper's bit 1 is
            // kept.
            state_0 = state_0 | 0b1 /* add-active dir(VirtualFrame, Node, Object, ListSortNode, ConstructListNode, LookupAndCallUnaryNode, Lazy) */;
            this.state_0_.set(arg0Value, state_0);
            assert InlineSupport.validate(arg0Value, state_0_, raiseNode__field1_);
            return PyObjectDir.dir(frameValue, arg0Value, arg1Value, sortNode__, constructListNode__, callDir__, this.raiseNode_);
        }
    }
}
