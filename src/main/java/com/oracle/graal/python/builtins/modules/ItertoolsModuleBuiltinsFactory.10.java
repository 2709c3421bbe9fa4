package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.itertools.PStarmap;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.HasObjectInitNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated factory class for the itertools module builtins. Among others it provides the node
 * factories and generated node implementations for the starmap and islice nodes, including their
 * inlined helper nodes and state tracking.
 */
@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {
	/**
	 * Factory for the starmap builtin node. It is a stateless singleton and accepts only the empty
	 * creation signature.
	 */
	@GeneratedBy(ItertoolsModuleBuiltins.StarmapNode.class)
	public static final class StarmapNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.StarmapNode> {
		private static final StarmapNodeFactory STARMAP_NODE_FACTORY_INSTANCE = new StarmapNodeFactory();

		private StarmapNodeFactory() {
		}

		@Override
		public ItertoolsModuleBuiltins.StarmapNode createNode(Object... arguments) {
			// The node takes no construction arguments, so any non-empty argument array is
			// rejected instead of ignored.
			if (arguments.length == 0) {
				return create();
			}
			throw new IllegalArgumentException("Invalid create signature.");
		}

		@Override
		public Class<ItertoolsModuleBuiltins.StarmapNode> getNodeClass() {
			return com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.StarmapNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature() {
			// Three child node slots, one for each of the three values passed to execute after the
			// frame.
			return List.of(Node.class, Node.class, Node.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures() {
			return List.of(List.of());
		}

		public static NodeFactory<ItertoolsModuleBuiltins.StarmapNode> getInstance() {
			return STARMAP_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static ItertoolsModuleBuiltins.StarmapNode create() {
			return new ItertoolsModuleBuiltinsFactory.StarmapNodeFactory.StarmapNodeGen();
		}

		@GeneratedBy(ItertoolsModuleBuiltins.StarmapNode.class)
		public static final class StarmapNodeGen extends ItertoolsModuleBuiltins.StarmapNode {
			/**
			 * All inlined helpers share bits of the single int state_0_ field. Bit 0 marks the
			 * construct specialization as active. subUpdater(offset, length) hands each helper its
			 * own bit range, so the ranges must not overlap.
			 */
			private static final StateField STATE_0_StarmapNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

			/**
			 * getIter uses bits 1 and 2 (subUpdater(1, 2)). Its two node fields below are named by
			 * string and must match the field names exactly.
			 */
			private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_StarmapNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

			/**
			 * isTypeNode uses bits 3 to 7, five bits starting at offset 3, so the next free bit is
			 * 8.
			 */
			private static final IsTypeNode INLINED_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, STATE_0_StarmapNode_UPDATER.subUpdater(3, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

			/**
			 * raiseNode uses bit 8, which is the highest state bit used by this node.
			 */
			private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_StarmapNode_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

			/**
			 * Compiled code treats this value as a constant. Any change must therefore first
			 * invalidate compiled code, as execute does before specializing.
			 */
			@CompilationFinal
			@UnsafeAccessedField
			private int state_0_;

			@Child
			private HasObjectInitNode hasObjectInitNode_;

			@Child
			@UnsafeAccessedField
			private Node getIter__field1_;

			@Child
			@UnsafeAccessedField
			private Node getIter__field2_;

			@Child
			@UnsafeAccessedField
			private Node isTypeNode__field1_;

			@Child
			private PythonObjectFactory factory_;

			@Child
			@UnsafeAccessedField
			private Node raiseNode__field1_;

			private StarmapNodeGen() {
			}

			/**
			 * Fast path. It applies only when the specialization bit is set and both cached
			 * children are non-null. Otherwise it falls through and specializes.
			 */
			@Override
			public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
				int state_0 = state_0_;
				if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNodes.HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, PRaiseNode.Lazy) */) {
					HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
					if (hasObjectInitNode__ != null) {
						PythonObjectFactory factory__ = this.factory_;
						if (factory__ != null) {
							// Inlined helpers keep their state in this node's fields, so they must
							// be invoked with this node as their inlining target.
							Node inliningTarget__ = this;
							return ItertoolsModuleBuiltins.StarmapNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
						}
					}
				}
				// The node tree is about to change, so compiled code that assumed the old state is
				// deoptimized first.
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
			}

			/**
			 * Creates and adopts the cached children, publishes them, and only then sets the
			 * active bit. A reader that sees the bit also sees the children.
			 */
			private PStarmap executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
				int state_0 = state_0_;
				Node inliningTarget__ = null;
				inliningTarget__ = this;
				HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
				// A null cache would look the same as an uninitialized one on the fast path, so a
				// null result is treated as an error.
				Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
				// The fence orders the child's construction before its publication, so another
				// thread never sees a partly built node through this field.
				VarHandle.storeStoreFence();
				this.hasObjectInitNode_ = hasObjectInitNode__;
				PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
				Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
				VarHandle.storeStoreFence();
				this.factory_ = factory__;
				// The state is set after both children are stored. If this order were reversed,
				// the fast path could observe the bit before the fields were filled.
				state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNodes.HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, PRaiseNode.Lazy) */;
				this.state_0_ = state_0;
				return ItertoolsModuleBuiltins.StarmapNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
			}

		}
	}

	/**
	 * Factory for the islice builtin node. Like the starmap factory, it is a singleton with a
	 * single empty creation signature.
	 */
	@GeneratedBy(ItertoolsModuleBuiltins.IsliceNode.class)
	public static final class IsliceNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.IsliceNode> {
		private static final IsliceNodeFactory ISLICE_NODE_FACTORY_INSTANCE = new IsliceNodeFactory();

		private IsliceNodeFactory() {
		}

		@Override
		public ItertoolsModuleBuiltins.IsliceNode createNode(Object... arguments) {
			if (arguments.length == 0) {
				return create();
			}
			throw new IllegalArgumentException("Invalid create signature.");
		}

		@Override
		public Class<ItertoolsModuleBuiltins.IsliceNode> getNodeClass() {
			return com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.IsliceNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature() {
			return List.of(Node.class, Node.class, Node.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures() {
			return List.of(List.of());
		}

		public static NodeFactory<ItertoolsModuleBuiltins.IsliceNode> getInstance() {
			return ISLICE_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static ItertoolsModuleBuiltins.IsliceNode create() {
			return new ItertoolsModuleBuiltinsFactory.IsliceNodeFactory.IsliceNodeGen();
		}

		@GeneratedBy(ItertoolsModuleBuiltins.IsliceNode.class)
		public static final class IsliceNodeGen extends ItertoolsModuleBuiltins.IsliceNode {
			/**
			 * Bit 0 marks constructOne as active, and the helpers and profiles fill bits 1 to 30.
			 * Only bit 31 of the int remains free, so a new helper needing more than one bit would
			 * not fit in this field.
			 */
			private static final StateField STATE_0_IsliceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

			/**
			 * getIter uses bits 1 and 2.
			 */
			private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_IsliceNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

			/**
			 * asIntNode uses bits 3 to 7 and has two node fields, which must match the field names
			 * below.
			 */
			private static final PyNumberAsSizeNode INLINED_AS_INT_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_IsliceNode_UPDATER.subUpdater(3, 5), ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asIntNode__field2_", Node.class)));

			/**
			 * Each branch profile needs one bit. The nine profiles from here to the overflow
			 * profile occupy bits 8 to 16.
			 */
			private static final InlinedBranchProfile INLINED_HAS_START_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(8, 1)));

			private static final InlinedBranchProfile INLINED_HAS_STOP_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(9, 1)));

			private static final InlinedBranchProfile INLINED_HAS_STEP_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(10, 1)));

			private static final InlinedBranchProfile INLINED_STOP_NOT_INT_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(11, 1)));

			private static final InlinedBranchProfile INLINED_START_NOT_INT_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(12, 1)));

			private static final InlinedBranchProfile INLINED_STOP_WRONG_VALUE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(13, 1)));

			private static final InlinedBranchProfile INLINED_STEP_WRONG_VALUE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(14, 1)));

			private static final InlinedBranchProfile INLINED_WRONG_VALUE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(15, 1)));

			private static final InlinedBranchProfile INLINED_OVERFLOW_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(16, 1)));

			/**
			 * Condition profiles take two bits each. The three argument-count profiles occupy bits
			 * 17 to 22.
			 */
			private static final InlinedConditionProfile INLINED_ARGS_LEN1_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(17, 2)));

			private static final InlinedConditionProfile INLINED_ARGS_LEN2_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(19, 2)));

			private static final InlinedConditionProfile INLINED_ARGS_LEN3_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(21, 2)));

			/**
			 * The wrong-type and wrong-args branch profiles take bits 23 and 24.
			 */
			private static final InlinedBranchProfile INLINED_WRONG_TYPE_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(23, 1)));

			private static final InlinedBranchProfile INLINED_WRONG_ARGS_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(24, 1)));

			/**
			 * isTypeNode uses bits 25 to 29.
			 */
			private static final IsTypeNode INLINED_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, STATE_0_IsliceNode_UPDATER.subUpdater(25, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

			/**
			 * raiseNode uses bit 30, the highest state bit in use.
			 */
			private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_IsliceNode_UPDATER.subUpdater(30, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

			@CompilationFinal
			@UnsafeAccessedField
			private int state_0_;

			@Child
			private HasObjectInitNode hasObjectInitNode_;

			@Child
			@UnsafeAccessedField
			private Node getIter__field1_;

			@Child
			@UnsafeAccessedField
			private Node getIter__field2_;

			@Child
			@UnsafeAccessedField
			private Node asIntNode__field1_;

			@Child
			@UnsafeAccessedField
			private Node asIntNode__field2_;

			@Child
			@UnsafeAccessedField
			private Node isTypeNode__field1_;

			@Child
			private PythonObjectFactory factory_;

			@Child
			@UnsafeAccessedField
			private Node raiseNode__field1_;

			private IsliceNodeGen() {
			}

			/**
			 * Fast path. It is taken only when bit 0 is set and both cached children have been
			 * published. In every other case it specializes first.
			 */
			@Override
			public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
				int state_0 = state_0_;
				if ((state_0 & 0b1) != 0 /* is-active constructOne(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNodes.HasObjectInitNode, PyObjectGetIter, PyNumberAsSizeNode, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PythonObjectFactory, PRaiseNode.Lazy) */) {
					HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
					if (hasObjectInitNode__ != null) {
						PythonObjectFactory factory__ = this.factory_;
						if (factory__ != null) {
							// The shared static profile and helper instances read and write state
							// through this node. Passing any other node would corrupt another
							// node's bits.
							Node inliningTarget__ = this;
							return ItertoolsModuleBuiltins.IsliceNode.constructOne(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_AS_INT_NODE_, INLINED_HAS_START_, INLINED_HAS_STOP_, INLINED_HAS_STEP_, INLINED_STOP_NOT_INT_, INLINED_START_NOT_INT_, INLINED_STOP_WRONG_VALUE_, INLINED_STEP_WRONG_VALUE_, INLINED_WRONG_VALUE_, INLINED_OVERFLOW_BRANCH_, INLINED_ARGS_LEN1_, INLINED_ARGS_LEN2_, INLINED_ARGS_LEN3_, INLINED_WRONG_TYPE_BRANCH_, INLINED_WRONG_ARGS_BRANCH_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
						}
					}
				}
				// Compiled code is invalidated before the child fields and the state bit are
				// rewritten.
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
			}

			/**
			 * Same order as in starmap: insert each child, check it for null, fence, store the
			 * field, and set the state bit last.
			 */
			private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
				int state_0 = state_0_;
				Node inliningTarget__ = null;
				inliningTarget__ = this;
				HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
				Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
				VarHandle.storeStoreFence();
				this.hasObjectInitNode_ = hasObjectInitNode__;
				PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
				Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
				// The fence keeps the factory's construction ordered before its publication to
				// other threads.
				VarHandle.storeStoreFence();
				this.factory_ = factory__;
				// Setting the bit last ensures the fast path never sees an active specialization
				// with an unpublished child.
				state_0 = state_0 | 0b1 /* add-active constructOne(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNodes.HasObjectInitNode, PyObjectGetIter, PyNumberAsSizeNode, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PythonObjectFactory, PRaiseNode.Lazy) */;
				this.state_0_ = state_0;
				return ItertoolsModuleBuiltins.IsliceNode.constructOne(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_AS_INT_NODE_, INLINED_HAS_START_, INLINED_HAS_STOP_, INLINED_HAS_STEP_, INLINED_STOP_NOT_INT_, INLINED_START_NOT_INT_, INLINED_STOP_WRONG_VALUE_, INLINED_STEP_WRONG_VALUE_, INLINED_WRONG_VALUE_, INLINED_OVERFLOW_BRANCH_, INLINED_ARGS_LEN1_, INLINED_ARGS_LEN2_, INLINED_ARGS_LEN3_, INLINED_WRONG_TYPE_BRANCH_, INLINED_WRONG_ARGS_BRANCH_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
			}

		}
	}

}
