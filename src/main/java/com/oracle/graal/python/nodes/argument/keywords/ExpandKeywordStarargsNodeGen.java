/*
 * Produces a PKeyword array from a starred value by choosing between two conversions: one for the
 * no-value marker checked by PGuards.isNoValue, and one that takes an inlined
 * MappingToKeywordsNode and a lazy raise node for every other value. There are three forms. The
 * cached node keeps two flag bits in state_0_ and a Convert1Data child. Inlined keeps the same two
 * bits and that reference in fields of a host node, named through an InlineTarget. Uncached checks
 * the guards on every call. Convert1Data holds the state and child fields of the two inlined
 * helpers, so that storage is allocated only once a value other than the marker is seen.
 */
package com.oracle.graal.python.nodes.argument.keywords;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(ExpandKeywordStarargsNode.class)
public final class ExpandKeywordStarargsNodeGen extends ExpandKeywordStarargsNode {

	/**
	 * This state field lives in Convert1Data, not in the outer node, and lookup_ gives access to
	 * its private field.
	 */
	private static final InlineSupport.StateField CONVERT1__EXPAND_KEYWORD_STARARGS_NODE_CONVERT1_STATE_0_UPDATER = InlineSupport.StateField
			.create(Convert1Data.lookup_(), "convert1_state_0_");
	/**
	 * The converter uses bits 0 to 4 of convert1_state_0_ and three children, and the raise node
	 * uses bit 5. These static instances are shared. They act on whatever Convert1Data is passed
	 * to convert, which is the node that holds their fields.
	 */
	private static final MappingToKeywordsNode INLINED_CONVERT1_CONVERT_NODE_ = MappingToKeywordsNodeGen
			.inline(InlineSupport.InlineTarget.create(MappingToKeywordsNode.class,
					CONVERT1__EXPAND_KEYWORD_STARARGS_NODE_CONVERT1_STATE_0_UPDATER.subUpdater(0, 5),
					InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field1_", Node.class),
					InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field2_", Node.class),
					InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field3_", Node.class)));
	private static final PRaiseNode.Lazy INLINED_CONVERT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen
			.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
					CONVERT1__EXPAND_KEYWORD_STARARGS_NODE_CONVERT1_STATE_0_UPDATER.subUpdater(5, 1),
					InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_raiseNode__field1_", Node.class)));
	private static final Uncached UNCACHED = new Uncached();

	/**
	 * Bit 0 means the no-value conversion is active and bit 1 means the mapping conversion is
	 * active; both can be set at once.
	 */
	@CompilerDirectives.CompilationFinal
	private int state_0_;
	/**
	 * Stays null until the first value that is not the no-value marker is seen.
	 */
	@Child
	private Convert1Data convert1_cache;

	private ExpandKeywordStarargsNodeGen() {
	}

	/**
	 * The flags only show which cases have been seen, so each guard is checked again against the
	 * current value. For example, with state 0b01 and a non-marker value, neither branch matches.
	 * The call then goes to executeAndSpecialize, which adds bit 1 and leaves the state at 0b11.
	 */
	@Override
	public PKeyword[] execute(VirtualFrame frame, Node inliningTarget, Object starredValue) {
		int state_0 = state_0_;
		if (state_0 != 0 && (state_0 & 0b1) != 0 /* is-active convert(Object) */
				&& PGuards.isNoValue(starredValue)) {
			return ExpandKeywordStarargsNode.convert(starredValue);
		}
		if (state_0 != 0 && (state_0 & 0b10) != 0 /* is-active convert(VirtualFrame, Convert1Data, Object, MappingToKeywordsNode, PRaiseNode.Lazy) */
				&& convert1_cache != null && !PGuards.isNoValue(starredValue)) {
			return ExpandKeywordStarargsNode.convert(frame, convert1_cache, starredValue,
					INLINED_CONVERT1_CONVERT_NODE_, INLINED_CONVERT1_RAISE_NODE_);
		}
		CompilerDirectives.transferToInterpreterAndInvalidate();
		return executeAndSpecialize(frame, inliningTarget, starredValue);
	}

	/**
	 * The two guards are opposite tests of one predicate, so one of the two branches matches the
	 * value before the final throw is reached.
	 */
	private PKeyword[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object starredValue) {
		int state_0 = state_0_;
		if (PGuards.isNoValue(starredValue)) {
			state_0 = state_0 | 0b1 /* add-active convert(Object) */;
			state_0_ = state_0;
			return ExpandKeywordStarargsNode.convert(starredValue);
		}
		if (!PGuards.isNoValue(starredValue)) {
			// Creates a fresh Convert1Data and adopts it as a child. The fence publishes it fully
			// built before the field is written, and the flag bit is set after the field.
			Convert1Data convert1_cache = this.insert(new Convert1Data());
			VarHandle.storeStoreFence();
			this.convert1_cache = convert1_cache;
			state_0 = state_0 | 0b10 /* add-active convert(VirtualFrame, Convert1Data, Object, MappingToKeywordsNode, PRaiseNode.Lazy) */;
			state_0_ = state_0;
			return ExpandKeywordStarargsNode.convert(frame, convert1_cache, starredValue, INLINED_CONVERT1_CONVERT_NODE_,
					INLINED_CONVERT1_RAISE_NODE_);
		}
		throw newUnsupportedSpecializationException2(this, inliningTarget, starredValue);
	}

	/**
	 * Kept behind a boundary so that building the exception stays out of compiled code.
	 */
	@CompilerDirectives.TruffleBoundary
	private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget,
			Object starredValue) {
		return new UnsupportedSpecializationException(thisNode, null, inliningTarget, starredValue);
	}

	@NeverDefault
	public static ExpandKeywordStarargsNode create() {
		return new ExpandKeywordStarargsNodeGen();
	}

	@NeverDefault
	public static ExpandKeywordStarargsNode getUncached() {
		return UNCACHED;
	}

	/**
	 * The host must supply 2 state bits for the two flags and one node reference field that holds
	 * the Convert1Data.
	 */
	@NeverDefault
	public static ExpandKeywordStarargsNode inline(
			@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
					@InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
		return new Inlined(target);
	}

	@GeneratedBy(ExpandKeywordStarargsNode.class)
	@DenyReplace
	private static final class Inlined extends ExpandKeywordStarargsNode implements UnadoptableNode {

		/**
		 * These fields are accessors into the host node's storage and hold no per-call state
		 * themselves, so one Inlined instance serves any host that has the fields.
		 */
		private final InlineSupport.StateField state_0_;
		private final InlineSupport.ReferenceField<Convert1Data> convert1_cache;
		private final MappingToKeywordsNode convert1_convertNode_;
		private final PRaiseNode.Lazy convert1_raiseNode_;

		private Inlined(InlineSupport.InlineTarget target) {
			assert target.getTargetClass().isAssignableFrom(ExpandKeywordStarargsNode.class);
			// Takes the host's 2-bit state range and the reference at index 1 of the required
			// fields, matching the declaration on inline.
			this.state_0_ = target.getState(0, 2);
			this.convert1_cache = target.getReference(1, Convert1Data.class);
			// The helper nodes still point into the Convert1Data fields, in the same way as the
			// outer class's static instances.
			this.convert1_convertNode_ = MappingToKeywordsNodeGen.inline(InlineSupport.InlineTarget.create(MappingToKeywordsNode.class,
					CONVERT1__EXPAND_KEYWORD_STARARGS_NODE_CONVERT1_STATE_0_UPDATER.subUpdater(0, 5),
					InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field1_", Node.class),
					InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field2_", Node.class),
					InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field3_", Node.class)));
			this.convert1_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
					CONVERT1__EXPAND_KEYWORD_STARARGS_NODE_CONVERT1_STATE_0_UPDATER.subUpdater(5, 1),
					InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_raiseNode__field1_", Node.class)));
		}

		@Override
		public PKeyword[] execute(VirtualFrame frame, Node inliningTarget, Object starredValue) {
			// State is read from inliningTarget rather than from this object, because the flags
			// live in the host.
			int state_0 = state_0_.get(inliningTarget);
			if (state_0 != 0 && (state_0 & 0b1) != 0 /* is-active convert(Object) */
					&& PGuards.isNoValue(starredValue)) {
				return ExpandKeywordStarargsNode.convert(starredValue);
			}
			if (state_0 != 0 && (state_0 & 0b10) != 0 /* is-active convert(VirtualFrame, Convert1Data, Object, MappingToKeywordsNode, PRaiseNode.Lazy) */
					&& (convert1_cache.get(inliningTarget)) != null && !PGuards.isNoValue(starredValue)) {
				return ExpandKeywordStarargsNode.convert(frame, convert1_cache.get(inliningTarget), starredValue,
						convert1_convertNode_, convert1_raiseNode_);
			}
			CompilerDirectives.transferToInterpreterAndInvalidate();
			return executeAndSpecialize(frame, inliningTarget, starredValue);
		}

		private PKeyword[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object starredValue) {
			int state_0 = state_0_.get(inliningTarget);
			if (PGuards.isNoValue(starredValue)) {
				state_0 = state_0 | 0b1 /* add-active convert(Object) */;
				state_0_.set(inliningTarget, state_0);
				return ExpandKeywordStarargsNode.convert(starredValue);
			}
			if (!PGuards.isNoValue(starredValue)) {
				// The data node is inserted as a child of the host, since this Inlined instance
				// cannot adopt children.
				Convert1Data convert1_cache = inliningTarget.insert(new Convert1Data());
				VarHandle.storeStoreFence();
				this.convert1_cache.set(inliningTarget, convert1_cache);
				state_0 = state_0 | 0b10 /* add-active convert(VirtualFrame, Convert1Data, Object, MappingToKeywordsNode, PRaiseNode.Lazy) */;
				state_0_.set(inliningTarget, state_0);
				return ExpandKeywordStarargsNode.convert(frame, convert1_cache, starredValue, convert1_convertNode_,
						convert1_raiseNode_);
			}
			throw newUnsupportedSpecializationException2(this, inliningTarget, starredValue);
		}
	}

	/**
	 * Holds storage needed only by the mapping conversion. Its fields are reached through handles
	 * that look them up by name, so renaming a field breaks those handles.
	 */
	@GeneratedBy(ExpandKeywordStarargsNode.class)
	@DenyReplace
	private static final class Convert1Data extends Node implements DSLSupport.SpecializationDataNode {

		@CompilerDirectives.CompilationFinal
		@InlineSupport.UnsafeAccessedField
		private int convert1_state_0_;
		@Child
		@InlineSupport.UnsafeAccessedField
		private Node convert1_convertNode__field1_;
		@Child
		@InlineSupport.UnsafeAccessedField
		private Node convert1_convertNode__field2_;
		@Child
		@InlineSupport.UnsafeAccessedField
		private Node convert1_convertNode__field3_;
		@Child
		@InlineSupport.UnsafeAccessedField
		private Node convert1_raiseNode__field1_;

		Convert1Data() {
		}

		/**
		 * Returns a lookup with private access to this class, which the state and reference
		 * handles need in order to reach its private fields.
		 */
		private static MethodHandles.Lookup lookup_() {
			return MethodHandles.lookup();
		}
	}

	@GeneratedBy(ExpandKeywordStarargsNode.class)
	@DenyReplace
	private static final class Uncached extends ExpandKeywordStarargsNode implements UnadoptableNode {

		/**
		 * Where the cached form passes a Convert1Data, this form passes inliningTarget, together
		 * with the uncached helper nodes, and it tests both guards anew on each call.
		 */
		@Override
		public PKeyword[] execute(VirtualFrame frame, Node inliningTarget, Object starredValue) {
			CompilerDirectives.transferToInterpreterAndInvalidate();
			if (PGuards.isNoValue(starredValue)) {
				return ExpandKeywordStarargsNode.convert(starredValue);
			}
			if (!PGuards.isNoValue(starredValue)) {
				return ExpandKeywordStarargsNode.convert(frame, inliningTarget, starredValue,
						MappingToKeywordsNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
			}
			throw newUnsupportedSpecializationException2(this, inliningTarget, starredValue);
		}
	}
}
