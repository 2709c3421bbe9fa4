/*
 * Truffle DSL node for GetAwaitableNode that chooses between two paths: a fast one for PGenerator
 * arguments and a generic one for any other object. The generic path hands doGeneric nodes for the
 * Await lookup and call, class and name lookup, an iterator check and two lazy raise nodes. The
 * active paths are recorded as bits in state_0_. execute runs an already-active path; otherwise it
 * drops to the interpreter and calls executeAndSpecialize, which sets the bit and, for the generic
 * path, first allocates the GenericData cache node. Helper nodes are inlined and keep their state
 * in bit ranges of int fields, and their children in reference fields. An Uncached variant runs
 * the same dispatch without any caching.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.builtins.objects.generator.PGenerator;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetAwaitableNode.class)
public final class GetAwaitableNodeGen extends GetAwaitableNode {

    /**
     * Updater over state_0_: bits 0 and 1 flag the active specializations, and sub-updaters carve
     * the bits after them out for the inlined raise nodes.
     */
    private static final InlineSupport.StateField STATE_0_GetAwaitableNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * These three state ints live in GenericData and are reached through its own lookup, because
     * the generic path's inlined nodes keep their state there and not in this node.
     */
    private static final InlineSupport.StateField GENERIC__GET_AWAITABLE_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
    private static final InlineSupport.StateField GENERIC__GET_AWAITABLE_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
    private static final InlineSupport.StateField GENERIC__GET_AWAITABLE_NODE_GENERIC_STATE_2_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_2_");
    /**
     * Inlined raise node for the generator path, using bit 2 of state_0_ and one child field; the
     * next one uses bit 3.
     */
    private static final PRaiseNode.Lazy INLINED_GENERATOR_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetAwaitableNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_raise__field1_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_GENERATOR_RAISE_REUSED_CORO_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetAwaitableNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_raiseReusedCoro__field1_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NO_AWAIT_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__GET_AWAITABLE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNoAwait__field1_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NOT_ITER_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__GET_AWAITABLE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNotIter__field1_", Node.class)));
    /**
     * Generic-path sub-updaters must not overlap. In generic_state_0_, bits 0 and 1 go to the
     * raise nodes, bits 2 to 5 to GetNameNode and bits 6 to 22 to the awaitable-type GetClassNode,
     * which uses 23 of the 32 bits.
     */
    private static final TypeNodes.GetNameNode INLINED_GENERIC_GET_NAME_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, GENERIC__GET_AWAITABLE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getName__field1_", Node.class)));
    private static final GetClassNode INLINED_GENERIC_GET_AWAITABLE_TYPE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC__GET_AWAITABLE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 17), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getAwaitableType__field1_", Node.class)));
    /**
     * Another 17 bits would run past bit 31 if they started after bit 22 of generic_state_0_, so
     * the iterator-type GetClassNode starts a second int.
     */
    private static final GetClassNode INLINED_GENERIC_GET_ITERATOR_TYPE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC__GET_AWAITABLE_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIteratorType__field1_", Node.class)));
    /**
     * PyIterCheckNode needs 25 bits and three child fields, so it has generic_state_2_ to itself.
     */
    private static final PyIterCheckNode INLINED_GENERIC_ITER_CHECK_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class, GENERIC__GET_AWAITABLE_NODE_GENERIC_STATE_2_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_iterCheck__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_iterCheck__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_iterCheck__field3_", Node.class)));
    /**
     * Shared instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * CompilationFinal lets compiled code treat these bits as constants, so changing them needs
     * the invalidation done in execute.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node generator_raise__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node generator_raiseReusedCoro__field1_;
    /**
     * Stays null until the generic path is specialized for the first time.
     */
    @Node.Child private GenericData generic_cache;

    private GetAwaitableNodeGen() {
    }

    @Override
    public Object execute(Frame frameValue, Object arg0Value) {
        // Read once into a local so every check below sees the same bits.
        int state_0_ = this.state_0_;
        if ((state_0_ & 0b11) != 0 /* is-active Generator() || Generic() */) {
            // The generator path is tried first, so a PGenerator takes it even when the generic
            // path is also active.
            if ((state_0_ & 0b1) != 0 /* is-active Generator() */ && arg0Value instanceof PGenerator) {
                PGenerator arg0Value_ = (PGenerator) arg0Value;
                // The generator path's inlined nodes keep their fields on this node, so this node
                // is their inlining target.
                Node inliningTarget__ = this;
                return doGenerator(arg0Value_, inliningTarget__, INLINED_GENERATOR_RAISE_, INLINED_GENERATOR_RAISE_REUSED_CORO_);
            }
            if ((state_0_ & 0b10) != 0 /* is-active Generic() */) {
                GenericData s1_ = this.generic_cache;
                // A null cache falls through to specialization instead of being dereferenced.
                if (s1_ != null) {
                    // The generic path's inlined nodes keep their fields in GenericData, so the
                    // cache node is their inlining target.
                    Node inliningTarget__1 = s1_;
                    return doGeneric(frameValue, arg0Value, inliningTarget__1, INLINED_GENERIC_RAISE_NO_AWAIT_, INLINED_GENERIC_RAISE_NOT_ITER_, s1_.findAwait_, INLINED_GENERIC_GET_NAME_, INLINED_GENERIC_GET_AWAITABLE_TYPE_, INLINED_GENERIC_GET_ITERATOR_TYPE_, s1_.callAwait_, INLINED_GENERIC_ITER_CHECK_);
                }
            }
        }
        // Reached when no active path fits, such as on a first call, or for a non-generator when
        // only the generator bit is set. Compiled code is then invalidated and the node
        // re-specializes in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    private Object executeAndSpecialize(Frame frameValue, Object arg0Value) {
        int state_0_ = this.state_0_;
        Node inliningTarget__ = null;
        // Example: a first call with a PGenerator turns state 0b00 into 0b01. A later call with
        // another object finds bit 1 clear, reaches the code below and leaves the state at 0b11.
        if (arg0Value instanceof PGenerator) {
            PGenerator arg0Value_ = (PGenerator) arg0Value;
            inliningTarget__ = this;
            this.state_0_ = state_0_ = state_0_ | 0b1 /* add-active Generator() */;
            return doGenerator(arg0Value_, inliningTarget__, INLINED_GENERATOR_RAISE_, INLINED_GENERATOR_RAISE_REUSED_CORO_);
        }
        Node inliningTarget__1 = null;
        // Each pass through here builds a new GenericData; this is reached only while the generic
        // bit is clear or the cache is null.
        GenericData s1_ = this.insert(new GenericData());
        LookupSpecialMethodSlotNode findAwait__ = s1_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Await));
        // Cache initializers must not return null; a null fails at once with this message instead
        // of leaving an unusable cache.
        Objects.requireNonNull(findAwait__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.findAwait_ = findAwait__;
        CallUnaryMethodNode callAwait__ = s1_.insert(CallUnaryMethodNode.create());
        Objects.requireNonNull(callAwait__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.callAwait_ = callAwait__;
        inliningTarget__1 = s1_;
        // Orders the writes to the cache's fields before the cache is published, so a thread that
        // sees generic_cache also sees its children.
        VarHandle.storeStoreFence();
        this.generic_cache = s1_;
        // The generic bit is set only after generic_cache has been stored.
        this.state_0_ = state_0_ = state_0_ | 0b10 /* add-active Generic() */;
        return doGeneric(frameValue, arg0Value, inliningTarget__1, INLINED_GENERIC_RAISE_NO_AWAIT_, INLINED_GENERIC_RAISE_NOT_ITER_, s1_.findAwait_, INLINED_GENERIC_GET_NAME_, INLINED_GENERIC_GET_AWAITABLE_TYPE_, INLINED_GENERIC_GET_ITERATOR_TYPE_, s1_.callAwait_, INLINED_GENERIC_ITER_CHECK_);
    }

    /**
     * Returns a new specializing node with no path active yet.
     */
    @NeverDefault
    public static GetAwaitableNode create() {
        return new GetAwaitableNodeGen();
    }

    @NeverDefault
    public static GetAwaitableNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the generic path's cached children and inlined state in one child node. It is
     * allocated only when that path is first needed, so a node that only ever sees generators
     * carries none of it.
     */
    @GeneratedBy(GetAwaitableNode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_raiseNoAwait__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_raiseNotIter__field1_;
        @Node.Child LookupSpecialMethodSlotNode findAwait_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getName__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getAwaitableType__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIteratorType__field1_;
        @Node.Child CallUnaryMethodNode callAwait_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_iterCheck__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_iterCheck__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_iterCheck__field3_;

        GenericData() {
        }

        /**
         * Gives InlineSupport a lookup with access to this class's private fields, which the outer
         * class's static updaters need.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Has no specialization state: every call takes the same dispatch with the uncached form of
     * each helper node. As an UnadoptableNode, it is not inserted into a node tree.
     */
    @GeneratedBy(GetAwaitableNode.class)
    @DenyReplace
    private static final class Uncached extends GetAwaitableNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Object arg0Value) {
            // Each call transfers to the interpreter first, so this variant does not stay in
            // compiled code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (arg0Value instanceof PGenerator) {
                PGenerator arg0Value_ = (PGenerator) arg0Value;
                return GetAwaitableNode.doGenerator(arg0Value_, this, PRaiseNode.Lazy.getUncached(), PRaiseNode.Lazy.getUncached());
            }
            // One uncached GetClassNode fills both class-lookup parameters, which the cached path
            // gives separate inlined nodes.
            return doGeneric(frameValue, arg0Value, this, PRaiseNode.Lazy.getUncached(), PRaiseNode.Lazy.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Await), TypeNodesFactory.GetNameNodeGen.getUncached(), GetClassNode.getUncached(), GetClassNode.getUncached(), CallUnaryMethodNode.getUncached(), PyIterCheckNodeGen.getUncached());
        }

    }

}
