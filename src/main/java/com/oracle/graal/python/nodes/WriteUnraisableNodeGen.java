/*
 * Reports an exception that cannot be raised by passing every call to the static
 * WriteUnraisableNode.writeUnraisable with a set of helper nodes. A new cached instance has no
 * children, so its first execute goes to executeAndSpecialize. That method creates and adopts the
 * call, factory, concat and copy-to-byte-array nodes, publishes each behind a store-store fence,
 * and then sets bit 0 of state_0_ so later calls take the fast path. The attribute-lookup,
 * get-class and get-traceback helpers are inlined: they keep their state in bit ranges of state_0_
 * and their children in the matching lookup__, getClassNode__ and getTracebackNode__ fields.
 * getUncached returns one shared instance that passes uncached helpers on every call.
 */
package com.oracle.graal.python.nodes;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(WriteUnraisableNode.class)
public final class WriteUnraisableNodeGen extends WriteUnraisableNode {

	/**
	 * Handle on this node's state_0_ int, shared by the node's own active flag and the inlined
	 * helpers; subUpdater(offset, length) gives each helper its own bit range.
	 */
	private static final InlineSupport.StateField STATE_0_WriteUnraisableNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
			"state_0_");
	/**
	 * The inlined attribute lookup takes 5 state bits starting at bit 1, so it uses bits 1 to 5
	 * and leaves bit 0 for the active flag. Its eight children live in the lookup__field fields,
	 * found by the names given here.
	 */
	private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget
			.create(PyObjectLookupAttr.class, STATE_0_WriteUnraisableNode_UPDATER.subUpdater(1, 5),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
	/**
	 * subUpdater(6, 17) gives the class lookup bits 6 to 22, directly after the attribute lookup's
	 * range, plus one child field.
	 */
	private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen
			.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_WriteUnraisableNode_UPDATER.subUpdater(6, 17),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
	/**
	 * subUpdater(23, 5) gives bits 23 to 27, so the three inlined helpers' ranges do not overlap
	 * each other or bit 0.
	 */
	private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen
			.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_WriteUnraisableNode_UPDATER.subUpdater(23, 5),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field1_", Node.class),
					InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field2_", Node.class)));
	private static final Uncached UNCACHED = new Uncached();

	/**
	 * Bit 0 marks writeUnraisable as active and the higher bits belong to the inlined helpers.
	 * Because the field is compilation-final, compiled code treats its value as constant, so every
	 * change is made only after transferToInterpreterAndInvalidate.
	 */
	@CompilerDirectives.CompilationFinal
	@InlineSupport.UnsafeAccessedField
	private int state_0_;
	/**
	 * Read and written only through the reference-field handles above, which find it by the string
	 * name, so renaming it breaks the inlined lookup.
	 */
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node lookup__field1_;
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node lookup__field2_;
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node lookup__field3_;
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node lookup__field4_;
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node lookup__field5_;
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node lookup__field6_;
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node lookup__field7_;
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node lookup__field8_;
	/**
	 * This field and factory_, concatNode_ and copyToByteArrayNode_ stay null until the first call
	 * specializes the node.
	 */
	@Child
	private CallNode callNode_;
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node getClassNode__field1_;
	@Child
	private PythonObjectFactory factory_;
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node getTracebackNode__field1_;
	@Child
	@InlineSupport.UnsafeAccessedField
	private Node getTracebackNode__field2_;
	@Child
	private TruffleString.ConcatNode concatNode_;
	@Child
	private TruffleString.CopyToByteArrayNode copyToByteArrayNode_;

	private WriteUnraisableNodeGen() {
	}

	/**
	 * The fast path runs only when bit 0 is set and all four cached children are non-null. In
	 * every other case compiled code is invalidated and the node specializes.
	 */
	@Override
	protected void executeInternal(Frame frame, Object exception, TruffleString message, Object object) {
		int state_0 = state_0_;
		if ((state_0 & 0b1) != 0 /* is-active writeUnraisable */
				&& callNode_ != null && factory_ != null && concatNode_ != null && copyToByteArrayNode_ != null) {
			WriteUnraisableNode.writeUnraisable((VirtualFrame) frame, exception, message, object, this, INLINED_LOOKUP_,
					callNode_, INLINED_GET_CLASS_NODE_, factory_, INLINED_GET_TRACEBACK_NODE_, concatNode_,
					copyToByteArrayNode_);
			return;
		}
		CompilerDirectives.transferToInterpreterAndInvalidate();
		executeAndSpecialize(frame, exception, message, object);
	}

	/**
	 * Builds the four cached children in turn. insert adopts each one as a child of this node,
	 * requireNonNull rejects a null from its create method, and the fence makes sure the child is
	 * fully built before another thread can see it in the field.
	 */
	private void executeAndSpecialize(Frame frame, Object exception, TruffleString message, Object object) {
		int state_0 = state_0_;
		Node inliningTarget = null;
		// The inlined helpers keep their state in this node's own fields, so this node itself is
		// the inlining target.
		inliningTarget = this;
		CallNode callNode_1 = this.insert((CallNode.create()));
		Objects.requireNonNull(callNode_1,
				"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
		VarHandle.storeStoreFence();
		this.callNode_ = callNode_1;
		PythonObjectFactory factory_1 = this.insert((PythonObjectFactory.create()));
		Objects.requireNonNull(factory_1,
				"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
		VarHandle.storeStoreFence();
		this.factory_ = factory_1;
		TruffleString.ConcatNode concatNode__1 = this.insert((TruffleString.ConcatNode.create()));
		Objects.requireNonNull(concatNode__1,
				"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
		VarHandle.storeStoreFence();
		this.concatNode_ = concatNode__1;
		TruffleString.CopyToByteArrayNode copyToByteArrayNode__1 = this
				.insert((TruffleString.CopyToByteArrayNode.create()));
		Objects.requireNonNull(copyToByteArrayNode__1,
				"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
		VarHandle.storeStoreFence();
		this.copyToByteArrayNode_ = copyToByteArrayNode__1;
		// Bit 0 is set only after all four fields are written, so a reader that sees the flag also
		// finds the children in place.
		state_0 = state_0 | 0b1 /* add-active writeUnraisable */;
		state_0_ = state_0;

		// Uses the local copies just created rather than reading the fields again.
		WriteUnraisableNode.writeUnraisable((VirtualFrame) frame, exception, message, object, inliningTarget, INLINED_LOOKUP_,
				callNode_1, INLINED_GET_CLASS_NODE_, factory_1, INLINED_GET_TRACEBACK_NODE_, concatNode__1,
				copyToByteArrayNode__1);
		return;
	}

	/**
	 * Each call returns a fresh instance with state 0, which specializes on first use.
	 */
	@NeverDefault
	public static WriteUnraisableNode create() {
		return new WriteUnraisableNodeGen();
	}

	@NeverDefault
	public static WriteUnraisableNode getUncached() {
		return UNCACHED;
	}

	@GeneratedBy(WriteUnraisableNode.class)
	@DenyReplace
	private static final class Uncached extends WriteUnraisableNode implements UnadoptableNode {

		@Override
		protected void executeInternal(Frame frame, Object exception, TruffleString message, Object object) {
			// Compiled code that reaches this point is deoptimized, so the uncached path only runs
			// in the interpreter.
			CompilerDirectives.transferToInterpreterAndInvalidate();
			// Passes this node as the inlining target, together with the uncached form of every
			// helper.
			WriteUnraisableNode.writeUnraisable((VirtualFrame) frame, exception, message, object, this,
					PyObjectLookupAttr.getUncached(), CallNode.getUncached(), GetClassNode.getUncached(),
					PythonObjectFactory.getUncached(), ExceptionNodesFactory.GetTracebackNodeGen.getUncached(),
					TruffleString.ConcatNode.getUncached(), TruffleString.CopyToByteArrayNode.getUncached());
		}
	}
}
