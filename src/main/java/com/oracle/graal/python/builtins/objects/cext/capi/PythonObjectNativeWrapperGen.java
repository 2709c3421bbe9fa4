/*
 * Puts InteropLibrary behind PythonObjectNativeWrapper receivers, so that isNull, isPointer,
 * asPointer and toNative forward to the wrapper's own methods. The static initializer registers
 * InteropLibraryExports. That export hands out either a Cached library or an Uncached one. Cached
 * drives toNative through one static inlined FirstToNativeNode whose state and child nodes live in
 * the fields of each Cached instance. Uncached passes the uncached FirstToNativeNode. Both kinds
 * accept only PythonObjectNativeWrapper instances and cast the receiver after asserting that it
 * was accepted.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitionsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

/**
 * Implementation part of {@link PythonObjectNativeWrapper}.
 */
@GeneratedBy(PythonObjectNativeWrapper.class)
final class PythonObjectNativeWrapperGen {

    private PythonObjectNativeWrapperGen() {
    }

    /**
     * Used only inside the accepts assertions, to check that an accepted receiver reports no
     * dynamic dispatch target.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registration runs when this class is initialized, and library lookups for
        // PythonObjectNativeWrapper find their implementation through it.
        LibraryExport.register(PythonObjectNativeWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PythonObjectNativeWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PythonObjectNativeWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PythonObjectNativeWrapper;
            // A fresh instance is returned for each request. It holds no fields, so nothing is
            // shared between callers.
            InteropLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PythonObjectNativeWrapper;
            // Each cached library gets its own state word and child slots, so specialization for
            // one call site does not leak into another.
            return new Cached();
        }

        @GeneratedBy(PythonObjectNativeWrapper.class)
        private static final class Cached extends InteropLibrary {

            /**
             * Holds the 28 bits of state of the inlined FirstToNativeNode. CompilationFinal lets
             * compiled code treat it as constant until a state change invalidates that code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_ ;
            /**
             * These ten child slots are handed in order, 1 to 10, to the inlined FirstToNativeNode
             * as its reference fields. Renaming or reordering them must match the list built
             * below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node firstToNativeNode1_ ;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node firstToNativeNode2_ ;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node firstToNativeNode3_ ;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node firstToNativeNode4_ ;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node firstToNativeNode5_ ;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node firstToNativeNode6_ ;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node firstToNativeNode7_ ;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node firstToNativeNode8_ ;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node firstToNativeNode9_ ;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node firstToNativeNode10_ ;

            /**
             * Gives the inlined node read and write access to state_ through a method-handle
             * lookup on this class.
             */
            private static final InlineSupport.StateField TO_NATIVE_NODE_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
            /**
             * A single static node serves every Cached instance. It stores nothing itself: on each
             * call it reads and writes bits 0-27 of state_ and the ten child fields of the Cached
             * passed as the inlining target.
             */
            private static final CApiTransitions.FirstToNativeNode INLINED_FIRST_TO_NATIVE_NODE = CApiTransitionsFactory.FirstToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.FirstToNativeNode.class, Cached.TO_NATIVE_NODE_STATE_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "firstToNativeNode10_", Node.class)));

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // The check uses instanceof, so subclasses of PythonObjectNativeWrapper are
                // accepted too. The assertion fails if such a receiver would have dispatched
                // dynamically to another library.
                assert !(receiver instanceof PythonObjectNativeWrapper) || PythonObjectNativeWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";    
                return receiver instanceof PythonObjectNativeWrapper;
            }

            @Override
            public boolean isNull(Object receiver) {
                // assertAdopted requires a cached library to be inserted into a node tree before
                // use, since its inlined node writes into this instance's child fields.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";assert assertAdopted();
                PythonObjectNativeWrapper ACCEPTED_PythonObjectNativeWrapper = (PythonObjectNativeWrapper) receiver;
                return ACCEPTED_PythonObjectNativeWrapper.isNull();
            }

            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";assert assertAdopted();
                PythonObjectNativeWrapper ACCEPTED_PythonObjectNativeWrapper = (PythonObjectNativeWrapper) receiver;
                return ACCEPTED_PythonObjectNativeWrapper.isPointer();
            }

            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";assert assertAdopted();
                PythonObjectNativeWrapper ACCEPTED_PythonObjectNativeWrapper = (PythonObjectNativeWrapper) receiver;
                return ACCEPTED_PythonObjectNativeWrapper.asPointer();
            }

            @Override
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";assert assertAdopted();
                PythonObjectNativeWrapper ACCEPTED_PythonObjectNativeWrapper = (PythonObjectNativeWrapper) receiver;
                // Passing this as the inlining target is what makes INLINED_FIRST_TO_NATIVE_NODE
                // work on this instance's state_ and child fields rather than on shared ones.
                Node inliningTarget = this;
                ACCEPTED_PythonObjectNativeWrapper.toNative(inliningTarget, INLINED_FIRST_TO_NATIVE_NODE);
            }

        }

        @GeneratedBy(PythonObjectNativeWrapper.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PythonObjectNativeWrapper) || PythonObjectNativeWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";    
                return receiver instanceof PythonObjectNativeWrapper;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isNull(Object receiver) {
                // Unlike Cached, there is no assertAdopted check, because uncached libraries are
                // never adopted.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonObjectNativeWrapper ACCEPTED_PythonObjectNativeWrapper = (PythonObjectNativeWrapper) receiver;
                return ACCEPTED_PythonObjectNativeWrapper.isNull();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonObjectNativeWrapper ACCEPTED_PythonObjectNativeWrapper = (PythonObjectNativeWrapper) receiver;
                return ACCEPTED_PythonObjectNativeWrapper.isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonObjectNativeWrapper ACCEPTED_PythonObjectNativeWrapper = (PythonObjectNativeWrapper) receiver;
                return ACCEPTED_PythonObjectNativeWrapper.asPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PythonObjectNativeWrapper ACCEPTED_PythonObjectNativeWrapper = (PythonObjectNativeWrapper) receiver;
                // The uncached FirstToNativeNode needs no inlined state, so this library can pass
                // itself as the node without holding any fields.
                ACCEPTED_PythonObjectNativeWrapper.toNative(this, CApiTransitionsFactory.FirstToNativeNodeGen.getUncached());
            }

        }
    }
}
