/*
 * Connects PyErrStackItem to Truffle's InteropLibrary, so that interop messages on such a receiver
 * (member queries, member reads, pointer queries and toNative) go to that class's own methods. The
 * static initializer registers one export object, and that export hands out either an Uncached
 * library or a Cached library. The Uncached library passes the uncached singletons of its helper
 * nodes. The Cached library keeps helper state in its own fields and packs every specialization
 * and profile bit into the single int field state_0_. Its readMember path creates its
 * PythonToNativeNode child lazily, on first use.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyErrStackItem.class)
final class PyErrStackItemGen {

    /**
     * Used only inside the accepts assertions, to check that a PyErrStackItem receiver does not
     * also declare dynamic dispatch, which this static export cannot handle.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once, when the class is initialized, so the export is known to the library system
        // before any InteropLibrary is resolved for a PyErrStackItem.
        LibraryExport.register(PyErrStackItem.class, new InteropLibraryExports());
    }

    private PyErrStackItemGen() {
    }

    @GeneratedBy(PyErrStackItem.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyErrStackItem.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyErrStackItem;
            // Uncached holds no state, so each call gets a fresh instance and any instance serves
            // any receiver.
            InteropLibrary interopLibrary0_ = new InteropLibraryExports.Uncached();
            return interopLibrary0_;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyErrStackItem;
            // Each Cached instance owns its own specialization state and must be adopted into a
            // node tree before its messages are sent.
            return new InteropLibraryExports.Cached();
        }

        @GeneratedBy(PyErrStackItem.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PyErrStackItem) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Acceptance is a plain instanceof check, so a subclass instance is accepted too
                // and a null receiver is rejected.
                return receiver instanceof PyErrStackItem;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PyErrStackItem)receiver).hasMembers();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMembers(Object receiver, boolean internal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PyErrStackItem)receiver).getMembers(internal);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberReadable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PyErrStackItem)receiver).isMemberReadable(member);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readMember(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyErrStackItem receiver_ = (PyErrStackItem)receiver;
                // The library itself is passed as the node argument, followed by the uncached
                // singletons of the class, traceback and Python-to-native helpers; nothing is
                // specialized or remembered between calls.
                return receiver_.readMember(member, this, GetClassNode.getUncached(), ExceptionNodesFactory.GetTracebackNodeGen.getUncached(), CApiTransitions.PythonToNativeNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PyErrStackItem)receiver).isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PyErrStackItem)receiver).asPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyErrStackItem receiver_ = (PyErrStackItem)receiver;
                // The uncached condition profile records nothing, so the branch inside toNative is
                // never profiled on this path.
                receiver_.toNative(this, InlinedConditionProfile.getUncached());
            }
        }

        @GeneratedBy(PyErrStackItem.class)
        private static final class Cached extends InteropLibrary {

            /**
             * Both updaters wrap the same state_0_ int. Bit 0 marks readMember as active, and each
             * inlined helper below gets its own bit range within the same field.
             */
            private static final InlineSupport.StateField STATE_0_ReadMemberNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_0_ToNativeNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 17) gives the inlined GetClassNode bits 1 through 17. The helper keeps
             * its extra node in the field named here, and that name is looked up by string, so
             * renaming the field breaks this lookup.
             */
            private static final GetClassNode INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReadMemberNode__UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readMemberNode__readMember_getClassNode__field1_", Node.class)));
            /**
             * subUpdater(18, 5) gives the inlined GetTracebackNode bits 18 through 22, directly
             * after the class node's range. It uses two reference fields, again found by name.
             */
            private static final ExceptionNodes.GetTracebackNode INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_ReadMemberNode__UPDATER.subUpdater(18, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readMemberNode__readMember_getTracebackNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readMemberNode__readMember_getTracebackNode__field2_", Node.class)));
            /**
             * subUpdater(23, 2) gives the toNative profile bits 23 and 24, so none of the four
             * users of state_0_ overlap.
             */
            private static final InlinedConditionProfile INLINED_TO_NATIVE_NODE__TO_NATIVE_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ToNativeNode__UPDATER.subUpdater(23, 2)));

            /**
             * Compilation-final, so compiled code folds its value. Any change to it must therefore
             * first go through transferToInterpreterAndInvalidate, as readMember does.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_getTracebackNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readMemberNode__readMember_getTracebackNode__field2_;
            /**
             * Not inlined; it stays null until the first readMember call creates and inserts it.
             */
            @Node.Child private CApiTransitions.PythonToNativeNode readMemberNode__readMember_toSulongNode_;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PyErrStackItem) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PyErrStackItem;
            }

            @Override
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The inlined helpers store their state in this node's fields, so using an
                // unadopted Cached library would leave them without a valid parent.
                assert assertAdopted();
                return ((PyErrStackItem)receiver).hasMembers();
            }

            @Override
            public Object getMembers(Object receiver, boolean internal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PyErrStackItem)receiver).getMembers(internal);
            }

            @Override
            public boolean isMemberReadable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PyErrStackItem)receiver).isMemberReadable(member);
            }

            @Override
            public Object readMember(Object receiver, String member) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyErrStackItem receiver_ = (PyErrStackItem)receiver;
                int state_0 = this.state_0_;
                // Fast path: it is taken only when bit 0 is set and the child node has been
                // published. Otherwise the call falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active readMember(String, Node, GetClassNode, GetTracebackNode, PythonToNativeNode) */) {
                    {
                        CApiTransitions.PythonToNativeNode toSulongNode__ = this.readMemberNode__readMember_toSulongNode_;
                        // The field is read into a local and checked separately from the bit, so a
                        // thread that sees the bit set but not yet the field still falls back to
                        // the slow path.
                        if (toSulongNode__ != null) {
                            Node inliningTarget__ = this;
                            return receiver_.readMember(member, inliningTarget__, INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_CLASS_NODE_, INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_TRACEBACK_NODE_, toSulongNode__);
                        }
                    }
                }
                {
                    // Leaves compiled code and invalidates it, because specialization is about to
                    // change state_0_, which compiled code has folded as a constant.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return this.readMemberNode_AndSpecialize(receiver_, member);
                }
            }

            private Object readMemberNode_AndSpecialize(PyErrStackItem receiver_, String member) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this library, so it gets a parent and
                // later replacements within it are tracked.
                CApiTransitions.PythonToNativeNode toSulongNode__ = (CApiTransitions.PythonToNativeNode) this.insert((CApiTransitions.PythonToNativeNode.create()));
                // A null node would leave the fast-path check failing forever, so it is rejected
                // here instead.
                Objects.requireNonNull(toSulongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the node's construction before the field write, so another
                // thread that reads a non-null field sees a fully built node.
                VarHandle.storeStoreFence();
                this.readMemberNode__readMember_toSulongNode_ = toSulongNode__;
                // The bit is set only after the field is stored. For example, with state_0_ equal
                // to 0, it becomes 0b1 while the helper bits 1 to 24 are left untouched.
                state_0 = state_0 | 0b1 /* add-active readMember(String, Node, GetClassNode, GetTracebackNode, PythonToNativeNode) */;
                this.state_0_ = state_0;
                // The first call is answered with the same arguments the fast path would use, so
                // its result matches all later calls.
                return receiver_.readMember(member, inliningTarget__, INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_CLASS_NODE_, INLINED_READ_MEMBER_NODE__READ_MEMBER_GET_TRACEBACK_NODE_, toSulongNode__);
            }

            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PyErrStackItem)receiver).isPointer();
            }

            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PyErrStackItem)receiver).asPointer();
            }

            @Override
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyErrStackItem receiver_ = (PyErrStackItem)receiver;
                Node inliningTarget__ = this;
                // This library node is the inlining target. The profile's two bits in state_0_
                // record which way the receiver's branch goes across calls.
                receiver_.toNative(inliningTarget__, INLINED_TO_NATIVE_NODE__TO_NATIVE_IS_NATIVE_PROFILE_);
            }
        }
    }
}
